/*
 * Handles the confirm button of the rename dialog for the text-file list. An empty name is refused
 * with a Toast. A name equal to the current one, ignoring case, keeps the dialog up. A file whose
 * typed name ends in another extension first needs the user to confirm a warning dialog before the
 * fragment's renameFile is called. In every other case, directories included, the dialog closes
 * and the rename runs at once.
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

import ui.DialogBuilder;
import dialogs.DialogFactory;
import app.filemanager.FileUtils;
import app.listeners.EmptyTextChecker;
import app.listeners.TextSplitter;
import tech.norrolor.install.apps.to.sd.R;

public final class TextRenameClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final File file;
    public final AppCompatEditText nameInput;
    public final TextFragment textFragment;

    public TextRenameClickListener(TextFragment textFragment, File f, AppCompatEditText nameInput2, Dialog dialog2) {
        this.textFragment = textFragment;
        this.file = f;
        this.nameInput = nameInput2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // The current extension is read here and later compared, ignoring case, with the last
        // dot-separated piece of the new name.
        String oldExt = FileUtils.getExtension(this.file.getName());
        if (EmptyTextChecker.isEmpty(this.nameInput)) {
            Toast.makeText(this.textFragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else if (this.nameInput.getText().toString().equalsIgnoreCase(this.file.getName())) {
            // The same name does no rename and leaves the dialog on screen.
            this.dialog.show();
        } else {
            if (!this.file.isDirectory()) {
                // Splits on a regex for a literal dot; as with String.split, "report.v2.txt" ends
                // in "txt", and a name with no dot ends in the whole name.
                String[] strArr = TextSplitter.split(this.nameInput, "\\.");
                String str = strArr[strArr.length - 1];
                if (!str.equalsIgnoreCase(oldExt)) {
                    Dialog validationDialog = new Dialog(this.textFragment.getActivity(), R.style.WideDialog);
                    DialogBuilder.setUp(0, DialogFactory.create(validationDialog, Window.FEATURE_NO_TITLE, true, R.layout.dialog_rename_validation, true), validationDialog, Gravity.CENTER, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Cancel closes only the warning and puts back the old name, so the
                            // rename dialog stays open.
                            validationDialog.dismiss();
                            nameInput.setText(file.getName());
                        }
                    });
                    validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Confirming closes both dialogs and renames with the typed name
                            // despite the changed extension.
                            dialog.dismiss();
                            validationDialog.dismiss();
                            textFragment.renameFile(file, nameInput.getText().toString());
                        }
                    });
                    validationDialog.show();
                    // The return stops the rename below until the warning is answered.
                    return;
                }
                Log.e("", "rename");
            }
            this.dialog.dismiss();
            this.textFragment.renameFile(this.file, this.nameInput.getText().toString());
        }
    }
}
