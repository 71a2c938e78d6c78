/*
 * Context wrapper whose constructor, on API 26 and later, registers a notification channel under
 * CHANNEL_ID with lights and vibration enabled; on older versions it only wraps the context and
 * notificationManager stays null.
 */
package app.filemanager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class NotificationChannelContext extends ContextWrapper {
    public static final String CHANNEL_ID = "example.sampleapps.install.apps.to.sd.ANDROID";
    public NotificationManager notificationManager;

    public NotificationChannelContext(Context context) {
        super(context);
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= 26) {
            // Channel objects only exist from API 26, so every use is behind the same version
            // check; the third argument is the importance level.
            notificationChannel = new NotificationChannel(CHANNEL_ID, "Load_data_MY_FILE_Channel", 0);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel.enableLights(true);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel.enableVibration(true);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel.setLightColor(-16711936);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationChannel.setLockscreenVisibility(1);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            if (this.notificationManager == null) {
                this.notificationManager = (NotificationManager) getSystemService("notification");
            }
            // The platform keeps a channel that already exists under this ID instead of
            // duplicating it, so constructing the wrapper repeatedly is allowed.
            this.notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
