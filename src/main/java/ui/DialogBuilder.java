/*
 * Sets a dialog window's background to a flat ColorDrawable and its gravity, then finds a view by
 * id in the dialog.
 */
package ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Gives a dialog's window a plain background colour and a gravity, then returns one of its views.
 */
public final class DialogBuilder {

    public static View setUp(int color, Window window, Dialog dialog, int gravity, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.setGravity(gravity);
        // findViewById on a dialog only succeeds after its content is set, so callers set the
        // content first.
        return dialog.findViewById(id);
    }
}
