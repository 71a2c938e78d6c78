package tech.norrolor.install.apps.to.sd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

import tech.norrolor.install.apps.to.sd.App.activity.SplashActivity;

/**
 * The start command: runs the app in Robolectric as a user would. It starts the launcher (or the
 * activity named by -Dstart.activity), follows each activity it starts until one stays, prints that
 * screen's visible texts with their view ids and saves a PNG of it under target/.
 * -Dstart.grant=true starts with the storage permission held.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        app.filemanager.EventBus.instance = null;
        if (Boolean.getBoolean("start.grant")) grantStorage();
        // A device's disk: 4 GB, 1.6 GB of it free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 400_000, 400_000);
        String name = System.getProperty("start.activity", "");
        Class<?> first = name.isEmpty() ? SplashActivity.class
                : Class.forName(name.contains(".") ? name : findActivity(name));
        Activity screen = follow(new Intent(RuntimeEnvironment.getApplication(), first));
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), screen);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    public static void grantStorage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Starts the activity of this intent, then each activity that it starts, until one stays. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static String findActivity(String simple) {
        for (String pkg : new String[]{"tech.norrolor.install.apps.to.sd.App.activity.", "tech.norrolor.install.apps.to.sd."}) {
            try {
                return Class.forName(pkg + simple).getName();
            } catch (ClassNotFoundException ignored) {
            }
        }
        return simple;
    }

    private static void print(View view, Activity activity) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println("  [" + id + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), activity);
        }
    }
}
