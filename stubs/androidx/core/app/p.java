// Stand-in for AndroidX NotificationCompat (minified core.app.p); g is its Builder, made with the
// channel id: f0 = setSmallIcon, G = setContentTitle, F = setContentText, E = setContentIntent,
// g() = build. Builds a framework Notification, on that channel from API 26.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class p {
    public static class g {
        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public g(Context context, String channelId) {
            builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        }

        public g f0(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public g G(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public g F(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public g E(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification g() {
            return builder.build();
        }
    }
}
