/*
 * Confirms the delete of a presentation-shaped tab's selection and closes the dialog. When the
 * selection is on the SD card, it records pending delete 1 and asks FileUtils about access,
 * stopping on an answer of 2. Otherwise deleteSelected runs at once.
 */
package callbacks;

import android.content.DialogInterface;

import java.io.File;

import app.filemanager.FileUtils;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;

/**
 * The Yes button of the delete question, as DeleteConfirmListener is for the text tabs.
 */
public final class PptDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PptFragment fragment;

    public PptDeleteConfirmListener(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (fragment.selectionOnSdCard) {
            fragment.pendingAction = 1;
            if (FileUtils.checkPermission(new File(fragment.sdCardPath), fragment.getActivity()) == 2) {
                return;
            }
        }
        fragment.deleteSelected();
    }
}
