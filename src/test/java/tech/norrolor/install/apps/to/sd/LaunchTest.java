/*
 * Checks the launch path from SplashActivity, with StartApp.follow returning the screen the launch
 * ends on. That is HomeActivity when storage access is granted and PermissionActivity when it is
 * not. The second test answers the permission request by hand, first denied and then granted. It
 * checks that the screen stays and can ask again, then that it starts HomeActivity and finishes.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tech.norrolor.install.apps.to.sd.App.activity.HomeActivity;
import tech.norrolor.install.apps.to.sd.App.activity.PermissionActivity;
import tech.norrolor.install.apps.to.sd.App.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void resetBus() {
        // The static bus is cleared so subscriptions from earlier tests do not carry over.
        app.filemanager.EventBus.instance = null;
    }

    private Activity launch() throws Exception {
        return StartApp.follow(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    @Test
    public void withStoragePermissionTheLauncherReachesHome() throws Exception {
        StartApp.grantStorage();
        Activity screen = launch();
        assertEquals(HomeActivity.class, screen.getClass());
        // The internal storage summary has been filled in, shown by its separator.
        assertTrue(((TextView) screen.findViewById(R.id.txt_internal_storage)).getText().toString().contains("/"));
    }

    @Test
    public void withoutItThePermissionScreenAsksAndGoesOnToHomeOnceGranted() throws Exception {
        Activity screen = launch();
        assertEquals(PermissionActivity.class, screen.getClass());
        String[] asked = Shadows.shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // The first permission requested is write access to external storage.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked[0]);

        // Denied: the screen stays, and its button asks again.
        screen.onRequestPermissionsResult(239, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(screen.isFinishing());
        Object first = Shadows.shadowOf(screen).getLastRequestedPermission();
        screen.findViewById(R.id.btn_allow).performClick();
        // A different request object shows the button issued a fresh request.
        assertNotSame(first, Shadows.shadowOf(screen).getLastRequestedPermission());

        // Granted in the shadow first, so the permission state agrees with the granted result
        // delivered next.
        StartApp.grantStorage();
        screen.onRequestPermissionsResult(239, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
