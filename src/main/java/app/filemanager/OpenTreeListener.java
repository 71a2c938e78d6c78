/*
 * Click handler that closes a dialog and then opens the system folder picker so the user can grant
 * the activity access to a document tree.
 */
package app.filemanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

public final class OpenTreeListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public OpenTreeListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        this.dialog.dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The chosen tree comes back to the activity's onActivityResult with request code 300;
            // if launching fails the error is only printed and the dialog stays closed.
            activity.startActivityForResult(intent, 300);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
