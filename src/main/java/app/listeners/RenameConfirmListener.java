/*
 * Checks the name typed into a dialog and uses it to start zipping on the media screen. An empty
 * field shows the zip_validation message. If folderPath/name.zip already exists, a toast appears
 * and the dialog stays open. Otherwise the name is stored, the dialog closes, and zipping starts,
 * either at once or, for SD-card sources, after a permission check.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.filemanager.FileUtils;
import text.TextJoiner;
import tech.norrolor.install.apps.to.sd.App.activity.MediaActivity;
import tech.norrolor.install.apps.to.sd.R;

public final class RenameConfirmListener implements View.OnClickListener
{
    public final MediaActivity activity;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public RenameConfirmListener(MediaActivity activity, AppCompatEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppCompatEditText editText = text;
        if (!EmptyTextChecker.isEmpty(editText)) {
            // Takes piece [0] of the text split at literal dots, so "photos.zip" becomes "photos"
            // and "a.b.c" becomes "a".
            String zip = TextSplitter.split(editText, "\\.")[0];
            // Builds folderPath + "/" + name + ".zip", the path the new archive would take.
            File zipFile = new File(TextJoiner.join(activity.folderPath, "/", zip, ".zip"));
            if (zipFile.exists()) {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_SHORT).show();
            }
            else {
                // zipName is stored before dismiss and before startZipping, so the zipping step
                // can read it.
                activity.zipName = zip;
                dialog.dismiss();
                if (!activity.isSdCard) {
                    activity.startZipping();
                }
                else {
                    // operationType is set to 3 before the check and stays set even when the check
                    // refuses.
                    activity.operationType = 3;
                    // A result of 2 stops with a toast. The dialog is already gone by then, so the
                    // user must reopen it.
                    boolean deny = FileUtils.checkPermission(
                            new File(activity.sourcePath), activity
                    ) == 2;
                    if(deny) {
                        Toast.makeText(activity, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        activity.startZipping();
                    }
                }
            }
        }
        else {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
        }
    }
}
