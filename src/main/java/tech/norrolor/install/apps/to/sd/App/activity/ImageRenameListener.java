/*
 * Checks the name typed into the image screen's rename dialog and passes an accepted name to
 * ImageActivity.renameFile. An empty name is refused with a toast. A name equal to the current
 * one, ignoring case, shows the rename dialog again. A file whose extension would change must be
 * confirmed in a second dialog first. The fields are fixed by the constructor and read on every
 * click.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.listeners.EmptyTextChecker;
import app.listeners.TextSplitter;
import tech.norrolor.install.apps.to.sd.R;
import ui.DialogBuilder;
import app.filemanager.FileUtils;

public final class ImageRenameListener implements View.OnClickListener {
    public final ImageActivity activity;
    public final File file;
    /**
     * Source of the new name; cancelling the extension confirmation resets it to the file's
     * present name.
     */
    public final AppCompatEditText nameEdit;
    /**
     * The rename dialog, dismissed before any rename and shown again for an unchanged name.
     */
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // Current extension, checked below against the last piece of the typed name split on the
        // dot pattern.
        String ext = FileUtils.getExtension(file.getName());
        if (EmptyTextChecker.isEmpty(nameEdit)) {
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else {
            // Comparison ignores case, so a change of letter case alone, such as img.png to
            // IMG.PNG, leads to no rename.
            if (nameEdit.getText().toString().equalsIgnoreCase(file.getName())) {
                dialog.show();
            } else {
                // Directories skip the extension check and are renamed at once below.
                if (!file.isDirectory()) {
                    String[] parts = TextSplitter.split(nameEdit, "\\.");
                    // A changed extension has to be confirmed first
                    if (!parts[parts.length - 1].equalsIgnoreCase(ext)) {
                        // A fresh confirmation dialog is created for each click that changes the
                        // extension.
                        final Dialog confirmDialog = new Dialog(activity, R.style.WideDialog);
                        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        confirmDialog.setCancelable(true);
                        confirmDialog.setContentView(R.layout.dialog_rename_validation);
                        confirmDialog.setCanceledOnTouchOutside(true);
                        // The view DialogBuilder.setUp returns for the cancel id gets a listener
                        // that closes only the confirmation and puts the old name back, so the
                        // rename dialog stays open.
                        DialogBuilder.setUp(0, confirmDialog.getWindow(), confirmDialog, Gravity.CENTER, R.id.btn_cancel)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                confirmDialog.dismiss();
                                nameEdit.setText(file.getName());
                            }
                        });
                        // Confirming closes both dialogs and renames with whatever text the field
                        // holds at that moment.
                        confirmDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                confirmDialog.dismiss();
                                activity.renameFile(file, nameEdit.getText().toString());
                            }
                        });
                        confirmDialog.show();
                        // Returning leaves the rename to the confirm button instead of doing it
                        // below.
                        return;
                    }
                    Log.e("", "rename");
                }
                // Reached for directories and for files that keep their extension.
                dialog.dismiss();
                activity.renameFile(file, nameEdit.getText().toString());
            }
        }
    }

    public ImageRenameListener(ImageActivity imageActivity, File file, AppCompatEditText nameEdit, Dialog dialog) {
        this.activity = imageActivity;
        this.file = file;
        this.nameEdit = nameEdit;
        this.dialog = dialog;
    }
}
