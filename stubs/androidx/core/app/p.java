// Stand-in for AndroidX NotificationCompat (minified core.app.p); g is its Builder: f0 = setSmallIcon,
// G = setContentTitle, F = setContentText, E = setContentIntent, g() = build. Builds a framework
// Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class p {
    public static class g {
        private final Notification.Builder builder;

        @SuppressWarnings("deprecation")
        public g(Context context) {
            builder = new Notification.Builder(context);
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
