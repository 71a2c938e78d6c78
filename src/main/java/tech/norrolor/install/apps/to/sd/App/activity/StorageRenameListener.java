/*
 * Validates a rename for any screen that is a Context and implements the nested Renamer interface,
 * so one listener serves several activities. An empty name gets a toast. A name equal to the
 * current one, ignoring case, shows the rename dialog again. A changed file extension opens a
 * confirmation dialog whose confirm button performs the rename. Otherwise the rename dialog is
 * dismissed and Renamer.renameFile receives the typed name.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Dialog;
import android.content.Context;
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

/**
 * Click handler for the rename dialog's confirm button. It checks the typed name and then renames
 * through the screen's renameFile (StorageActivity, ZipActivity).
 */
public final class StorageRenameListener<A extends Context & StorageRenameListener.Renamer> implements View.OnClickListener {
    /**
     * The only method the listener calls on the screen; the Context half of A's bound is what the
     * Toast and the confirmation Dialog need.
     */
    public interface Renamer {
        void renameFile(File file, String newName);
    }

    public final A activity;
    public final File file;
    /**
     * Field the name is read from; cancelling the confirmation writes the current file name back
     * into it.
     */
    public final AppCompatEditText nameEdit;
    /**
     * Rename dialog, dismissed before any rename and shown again when the name is unchanged.
     */
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // The existing extension, compared with the last piece of the typed name after splitting
        // on the dot pattern.
        String ext = FileUtils.getExtension(file.getName());
        if (EmptyTextChecker.isEmpty(nameEdit)) {
            Toast.makeText(activity, "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else {
            // Ignoring case means renaming a.txt to A.TXT is treated as no change.
            if (nameEdit.getText().toString().equalsIgnoreCase(file.getName())) {
                dialog.show();
            } else {
                // Only files go through the extension check; directories are renamed directly
                // below.
                if (!file.isDirectory()) {
                    String[] parts = TextSplitter.split(nameEdit, "\\.");
                    // A changed extension has to be confirmed first
                    if (!parts[parts.length - 1].equalsIgnoreCase(ext)) {
                        // Built anew on each click that would change a file's extension.
                        final Dialog confirmDialog = new Dialog(activity, R.style.WideDialog);
                        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        confirmDialog.setCancelable(true);
                        confirmDialog.setContentView(R.layout.dialog_rename_validation);
                        confirmDialog.setCanceledOnTouchOutside(true);
                        // The view DialogBuilder.setUp returns for the cancel id gets a listener
                        // that closes only the confirmation and restores the old name, keeping the
                        // rename dialog open.
                        DialogBuilder.setUp(0, confirmDialog.getWindow(), confirmDialog, Gravity.CENTER, R.id.btn_cancel)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                confirmDialog.dismiss();
                                nameEdit.setText(file.getName());
                            }
                        });
                        // Confirming dismisses both dialogs and renames with the field's text at
                        // that moment.
                        confirmDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                confirmDialog.dismiss();
                                activity.renameFile(file, nameEdit.getText().toString());
                            }
                        });
                        confirmDialog.show();
                        // The rename now waits for the confirm button, so the code below must not
                        // run.
                        return;
                    }
                    Log.e("", "rename");
                }
                // Reached for directories and for files whose extension is unchanged.
                dialog.dismiss();
                activity.renameFile(file, nameEdit.getText().toString());
            }
        }
    }

    public StorageRenameListener(A activity, File file, AppCompatEditText nameEdit, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.nameEdit = nameEdit;
        this.dialog = dialog;
    }
}
