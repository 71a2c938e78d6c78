/*
 * Handles the confirm button of a rename dialog. An empty name shows a toast, and an unchanged
 * name shows the dialog again. For a file whose typed extension differs from its current one, a
 * second dialog asks for confirmation before fragment.renameFile is called. In any other case it
 * closes the dialog and renames at once.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import dialogs.DialogFactory;
import ui.DialogBuilder;
import tech.norrolor.install.apps.to.sd.R;
import app.listeners.EmptyTextChecker;
import app.listeners.TextSplitter;
import app.filemanager.FileUtils;

public final class PptRenameClickListener implements View.OnClickListener {

    public final PptFragment fragment;

    public final File file;

    public final AppCompatEditText editText;

    public final Dialog dialog;


    @Override
    public void onClick(View view) {
        File oldFile = this.file;
        // The current extension comes from FileUtils and is compared, ignoring case, with the last
        // dot-separated part of the typed text.
        String extension = FileUtils.getExtension(oldFile.getName());
        if (EmptyTextChecker.isEmpty(this.editText)) {
            Toast.makeText(fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else if (this.editText.getText().toString().equalsIgnoreCase(oldFile.getName())) {
            this.dialog.show();
        } else {
            // Directories skip the extension check and are renamed directly.
            if (!oldFile.isDirectory()) {
                // The pattern splits on a literal dot. "notes.v2.pptx" gives "pptx" as the last
                // part, while "notes" has no dot, so its last part is "notes" and it needs
                // confirmation.
                String[] parts = TextSplitter.split(this.editText, "\\.");
                // The extension was changed: ask for confirmation before renaming
                if (!parts[parts.length - 1].equalsIgnoreCase(extension)) {
                    Dialog validationDialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
                    DialogBuilder.setUp(0, DialogFactory.create(validationDialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_validation, true),
                            validationDialog, Gravity.CENTER, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            validationDialog.dismiss();
                            // Cancel closes only the confirmation dialog and puts the original
                            // name back, leaving the rename dialog open.
                            editText.setText(file.getName());
                        }
                    });
                    validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            validationDialog.dismiss();
                            // OK closes both dialogs and renames with whatever text the field
                            // holds at that moment.
                            dialog.dismiss();
                            fragment.renameFile(file, editText.getText().toString());
                        }
                    });
                    validationDialog.show();
                    // Returning here means the rename happens only through the OK button.
                    return;
                }
                Log.e("", "rename");
            }
            this.dialog.dismiss();
            fragment.renameFile(this.file, this.editText.getText().toString());
        }
    }

    public PptRenameClickListener(PptFragment pptFragment, File file, AppCompatEditText editText, Dialog dialog) {
        this.fragment = pptFragment;
        this.file = file;
        this.editText = editText;
        this.dialog = dialog;
    }
}
