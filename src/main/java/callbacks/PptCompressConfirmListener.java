/*
 * Checks the archive name typed in a presentation-shaped tab's compress dialog, then starts the
 * compress. An empty name, or a zip of that name already present, shows a toast and leaves the
 * dialog open. Otherwise the name is stored on the tab and the dialog closes. If the selection is
 * on the SD card, the access check runs before startCompress.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.filemanager.FileUtils;
import app.listeners.EmptyTextChecker;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;
import tech.norrolor.install.apps.to.sd.R;

/**
 * The OK button of the compress dialog, as CompressConfirmListener is for the text tabs.
 */
public final class PptCompressConfirmListener implements View.OnClickListener {
    public final PptFragment fragment;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public PptCompressConfirmListener(PptFragment fragment, AppCompatEditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (EmptyTextChecker.isEmpty(nameInput)) {
            Toast.makeText(fragment.getActivity(), R.string.zip_validation, Toast.LENGTH_SHORT).show();
            return;
        }
        // A zip of that name in the Compressed folder is kept: the name is refused, the dialog stays.
        if (new File(FileUtils.compressFolder(fragment.getActivity()), nameInput.getText() + ".zip").exists()) {
            Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
            return;
        }
        // archiveName is stored before the access check, so it is still set if this click ends at
        // that check.
        fragment.archiveName = nameInput.getText().toString();
        dialog.dismiss();
        if (fragment.selectionOnSdCard) {
            // pendingAction 3 marks a compress, where the delete listeners set 1. An answer of 2
            // from checkPermission ends the click without compressing.
            fragment.pendingAction = 3;
            if (FileUtils.checkPermission(new File(fragment.sdCardPath), fragment.getActivity()) == 2) {
                return;
            }
        }
        fragment.startCompress();
    }
}
