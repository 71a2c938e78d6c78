/*
 * Pairs one group of runtime permissions with the action they guard and the request code the
 * activity's result callback matches. request asks for the whole array as soon as any single
 * permission is missing, so a partly granted set is requested again in full. If none is missing,
 * the action runs at once on the caller's thread.
 */
package tech.norrolor.install.apps.to.sd;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Runs the action when every permission is held, else asks for them with the request code; the
 * activity's onRequestPermissionsResult answers.
 */
public class PermissionHelper {
    private final String[] permissions;
    private final Runnable action;
    private final int requestCode;

    public PermissionHelper(String[] permissions, Runnable action, int requestCode) {
        this.permissions = permissions;
        this.action = action;
        this.requestCode = requestCode;
    }

    public void request(Activity activity) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        action.run();
    }

    /** Asks again after a denial, unless the user chose not to be asked again. */
    public void requestAgain(Activity activity) {
        // Only the first permission's rationale flag is consulted, so the array must not be empty.
        // When the system says not to show a rationale, nothing happens.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
