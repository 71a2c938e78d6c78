/*
 * On a click, closes the dialog it holds and shows a short "Extraction cancelled" toast. The
 * activity is used only as the toast's context; none of its state is changed here.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;

public final class ExtractionCancelListener implements View.OnClickListener {

    public final OpenZipFileActivity activity;
    public final Dialog dialog;

    public ExtractionCancelListener(OpenZipFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Toast.makeText(activity, "Extraction cancelled", Toast.LENGTH_SHORT).show();
    }
}
