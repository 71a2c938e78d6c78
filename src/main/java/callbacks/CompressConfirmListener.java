/*
 * Checks the typed archive name, stores it on the fragment and closes the dialog before starting
 * the compress. A selection on the card goes through checkPermission first. When that opens the
 * access dialog, the compress waits for the tree picker's result instead of running now.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.File;

import app.filemanager.FileUtils;
import app.listeners.EmptyTextChecker;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;
import tech.norrolor.install.apps.to.sd.R;

/**
 * The OK button of the compress dialog: the typed text names the archive. A selection on the SD
 * card first needs the card's tree; the tree picker's result (request 300) then reruns the compress.
 */
public final class CompressConfirmListener implements View.OnClickListener {
    public final TextFragment fragment;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public CompressConfirmListener(TextFragment fragment, AppCompatEditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An empty name returns early with the dialog still open, so the user can type again.
        if (EmptyTextChecker.isEmpty(nameInput)) {
            Toast.makeText(fragment.getActivity(), R.string.zip_validation, Toast.LENGTH_SHORT).show();
            return;
        }
        // A zip of that name in the Compressed folder is kept: the name is refused, the dialog stays.
        if (new File(FileUtils.compressFolder(fragment.getActivity()), nameInput.getText() + ".zip").exists()) {
            Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is stored on the fragment before any permission prompt, so it is still there
        // when the compress finally runs.
        fragment.archiveName = nameInput.getText().toString();
        dialog.dismiss();
        if (fragment.inRootDirectory) {
            // The pending action is set before checkPermission, because a return of 2 leaves this
            // method with the compress still to do.
            fragment.pendingAction = 3;
            if (FileUtils.checkPermission(new File(fragment.rootPath), fragment.getActivity()) == 2) {
                return;
            }
        }
        fragment.compressInBackground();
    }
}
