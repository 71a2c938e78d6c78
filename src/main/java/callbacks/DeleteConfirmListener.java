/*
 * Confirms the delete of a text-shaped tab's selection. It closes the dialog first. When the tab
 * is in its root directory, it records the pending delete and asks FileUtils about access before
 * deleting.
 */
package callbacks;

import android.content.DialogInterface;

import java.io.File;

import app.filemanager.FileUtils;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;

/**
 * The Yes button of the delete question. A selection on the SD card first needs the card's tree;
 * the tree picker's result (request 300) then reruns the delete.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TextFragment fragment;

    public DeleteConfirmListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // pendingAction 1 is set before the check, so it is already recorded if checkPermission
        // answers 2 and this click ends without deleting anything.
        if (fragment.inRootDirectory) {
            fragment.pendingAction = 1;
            if (FileUtils.checkPermission(new File(fragment.rootPath), fragment.getActivity()) == 2) {
                return;
            }
        }
        fragment.deleteSelectedFiles();
    }
}
