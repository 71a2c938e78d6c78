// Stand-in for AndroidX TaskStackBuilder (minified core.app.a0): n = create, k = addParentStack,
// d = addNextIntent, v = getPendingIntent. Hands on to the framework TaskStackBuilder.
package androidx.core.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

public final class a0 {
    private final TaskStackBuilder stack;

    private a0(Context context) {
        stack = TaskStackBuilder.create(context);
    }

    public static a0 n(Context context) {
        return new a0(context);
    }

    public a0 k(Class<?> activityClass) {
        stack.addParentStack(activityClass);
        return this;
    }

    public a0 d(Intent intent) {
        stack.addNextIntent(intent);
        return this;
    }

    public PendingIntent v(int requestCode, int flags) {
        return stack.getPendingIntent(requestCode, flags);
    }
}
