/*
 * Dismisses whichever dialog reports the button press, no matter which button it was.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogInterfaceDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
