/*
 * Names another app, by its fixed package name, as this app's notification delegate.
 */
package app.compat;

import android.app.NotificationManager;

public final class NotificationDelegateHelper {

    public static void setGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }
}
