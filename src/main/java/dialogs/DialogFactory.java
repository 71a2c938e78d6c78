/*
 * Offers two dialog set-ups. create applies feature, cancel rules and layout to a plain dialog in
 * the order the window needs, and returns its window. createLoadingDialog builds a ProgressDialog
 * with a message taken from a string resource.
 */
package dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

/**
 * Prepares dialogs: window feature, cancel behaviour and content layout.
 */
public final class DialogFactory {

    /**
     * The feature (such as Window.FEATURE_NO_TITLE) has to be requested before setContentView.
     */
    public static Window create(Dialog dialog, int feature, boolean cancelable, int layout, boolean cancelOnTouchOutside) {
        dialog.requestWindowFeature(feature);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // The window is returned for the caller to style further, as DialogBuilder.setUp does in
        // the rename menus.
        return dialog.getWindow();
    }

    /**
     * A spinner dialog showing the given message, which the user cannot cancel.
     */
    public static ProgressDialog createLoadingDialog(Context context, int message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(message));
        dialog.setCancelable(false);
        return dialog;
    }
}
