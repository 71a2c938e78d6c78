/*
 * Handles the confirm button of the Pdf rename dialog. It rejects an empty name and shows the
 * dialog again when the name is unchanged. When a file's new name ends in a different extension,
 * it opens a second dialog to confirm first. In every other case it closes the rename dialog and
 * passes the file and new text to the fragment's renameFile.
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
import tech.norrolor.install.apps.to.sd.R;
import app.listeners.EmptyTextChecker;
import app.listeners.TextSplitter;
import ui.DialogBuilder;
import app.filemanager.FileUtils;

/**
 * Holds the file being renamed, the name field and the rename dialog that opened it.
 */
public final class PdfRenameClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PdfFragment fragment;
    public final File file;
    public final AppCompatEditText text;

    public PdfRenameClickListener(PdfFragment pdfFragment, File file, AppCompatEditText appCompatEditText, Dialog dialog) {
        this.fragment = pdfFragment;
        this.file = file;
        this.text = appCompatEditText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = this.file;
        String extension = FileUtils.getExtension(file.getName());
        if (EmptyTextChecker.isEmpty(this.text)) {
            Toast.makeText(this.fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else if (this.text.getText().toString().equalsIgnoreCase(file.getName())) {
            this.dialog.show();
        } else {
            // Directories skip the extension check and are renamed straight away.
            if (!file.isDirectory()) {
                // The part after the new name's last dot is compared with the old name's
                // extension. If that extension is "pdf", renaming "notes.pdf" to "notes.txt" gives
                // "txt" and opens the confirmation.
                String[] parts = TextSplitter.split(this.text, "\\.");
                // Ask for confirmation when the new name changes the file's extension.
                if (!parts[parts.length - 1].equalsIgnoreCase(extension)) {
                    Dialog validationDialog = new Dialog(this.fragment.getActivity(), R.style.WideDialog);
                    DialogBuilder.setUp(0, DialogFactory.create(validationDialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_validation, true), validationDialog, Gravity.CENTER, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            validationDialog.dismiss();
                            // Cancel puts the old name back in the field and leaves the rename
                            // dialog open.
                            PdfRenameClickListener.this.text.setText(PdfRenameClickListener.this.file.getName());
                        }
                    });
                    validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            validationDialog.dismiss();
                            PdfRenameClickListener.this.dialog.dismiss();
                            // OK closes both dialogs and renames with whatever the field holds at
                            // that moment.
                            PdfRenameClickListener.this.fragment.renameFile(PdfRenameClickListener.this.file, PdfRenameClickListener.this.text.getText().toString());
                        }
                    });
                    validationDialog.show();
                    // Returning here leaves the rename to the OK button.
                    return;
                }
                Log.e("", "rename");
            }
            this.dialog.dismiss();
            this.fragment.renameFile(file, this.text.getText().toString());
        }
    }

}
