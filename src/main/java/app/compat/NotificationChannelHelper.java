/*
 * Looks up the notification channel with the fixed id offline_notification_channel; the platform
 * returns null when no such channel exists.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper {

    public static NotificationChannel getOfflineChannel(NotificationManager nm) {
        return nm.getNotificationChannel("offline_notification_channel");
    }

}
