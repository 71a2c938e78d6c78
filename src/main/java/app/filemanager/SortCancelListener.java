/*
 * Cancel handler that closes the sort sheet without calling its sortListener, so the stored sort
 * code stays as it was.
 */
package app.filemanager;

import android.view.View;

public final class SortCancelListener implements View.OnClickListener {
    public final SortDialogFragment dialog;

    public SortCancelListener(SortDialogFragment sortDialogFragment) {
        this.dialog = sortDialogFragment;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
