/*
 * Handles the confirm button of the rename dialog for a file in the Excel list. An empty name is
 * rejected with a toast, and a name equal to the current one, ignoring case, keeps the dialog open
 * without renaming. Otherwise the dialog closes and ExcelFragment.renameFile() gets the typed
 * text. For a non-directory whose new last dot-separated part differs from the old extension, a
 * second dialog asks first, and cancelling it restores the old name in the field.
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
import app.filemanager.FileUtils;
import tech.norrolor.install.apps.to.sd.R;
import app.listeners.EmptyTextChecker;
import app.listeners.TextSplitter;
import ui.DialogBuilder;

public final class ExcelRenameClickListener implements View.OnClickListener {
    /**
     * The rename dialog that holds nameEdit; it is dismissed only once a rename goes ahead.
     */
    public final Dialog dialog;
    public final ExcelFragment fragment;
    public final File file;
    public final AppCompatEditText nameEdit;

    public ExcelRenameClickListener(ExcelFragment fragment, File file, AppCompatEditText appCompatEditText, Dialog dialog) {
        this.fragment = fragment;
        this.file = file;
        this.nameEdit = appCompatEditText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = this.file;
        // The extension is taken from the current name up front, for comparison with the last part
        // of the typed name.
        String extension = FileUtils.getExtension(file.getName());
        if (EmptyTextChecker.isEmpty(this.nameEdit)) {
            Toast.makeText(this.fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else if (this.nameEdit.getText().toString().equalsIgnoreCase(file.getName())) {
            // Shows the dialog again rather than renaming; typing REPORT.XLSX for report.xlsx
            // counts as unchanged.
            this.dialog.show();
        } else {
            if (!file.isDirectory()) {
                String[] parts = TextSplitter.split(this.nameEdit, "\\.");
                // Only the text after the last dot is compared with the old extension, ignoring
                // case, so a change of case alone does not ask for confirmation.
                if (!parts[parts.length - 1].equalsIgnoreCase(extension)) {
                    // The extension was changed: ask for confirmation before renaming.
                    Dialog validationDialog = new Dialog(this.fragment.getActivity(), R.style.WideDialog);
                    DialogBuilder.setUp(0, DialogFactory.create(validationDialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_validation, true), validationDialog, Gravity.CENTER, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            validationDialog.dismiss();
                            // Cancelling the check puts the original name back in the field and
                            // leaves the rename dialog in place.
                            ExcelRenameClickListener.this.nameEdit.setText(ExcelRenameClickListener.this.file.getName());
                        }
                    });
                    validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming closes both dialogs and renames with the text as typed,
                            // which keeps the changed extension.
                            dialog.dismiss();
                            validationDialog.dismiss();
                            ExcelRenameClickListener.this.fragment.renameFile(ExcelRenameClickListener.this.file, ExcelRenameClickListener.this.nameEdit.getText().toString());
                        }
                    });
                    validationDialog.show();
                    return;
                }
                Log.e("", "rename");
            }
            // Reached by directories, which skip the extension check, and by files that keep their
            // extension.
            this.dialog.dismiss();
            this.fragment.renameFile(file, this.nameEdit.getText().toString());
        }
    }
}
