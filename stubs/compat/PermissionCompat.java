// Stand-in for AndroidX ContextCompat.checkSelfPermission, which this code calls as
// compat.PermissionCompat.
package compat;

import android.content.Context;
import android.os.Process;

public final class PermissionCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
