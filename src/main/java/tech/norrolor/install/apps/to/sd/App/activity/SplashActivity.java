/*
 * Splash screen that records whether storage permission is held, flags the intro as incomplete
 * when it is not, hides system bars, starts background image work only with permission, and
 * applies first-run preferences and right-to-left layout.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import app.filemanager.LoginPrefs;
import premium.PremiumManager;
import tech.norrolor.install.apps.to.sd.R;
import tech.norrolor.install.apps.to.sd.service.ImageDataWorker;

public class SplashActivity extends PHSplashActivity {

    public LoginPrefs prefHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumManager helper = PremiumManager.Companion.getInstance();
        // The permission result is stored under the key intro_complete, so that preference mirrors
        // permission state at each launch.
        Boolean intro_complete = Boolean.valueOf(hasStoragePermission());
        helper.preferences.put(intro_complete, "intro_complete");

        if (!hasStoragePermission()) {
            PremiumManager.Companion.getInstance().onIntroIncomplete();
        }
        // Fullscreen and hidden navigation are set after the premium bookkeeping and before init.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        init();

        setLanguage();

    }

    private void setLanguage() {

        prefHelper = new LoginPrefs(this);

        // On the first run, or if the flag is missing, pref_login is reset to false and firstTime
        // set to true; commit writes synchronously.
        if(!prefHelper.prefs.getBoolean("firstTime", false)) {
            prefHelper.editor.putBoolean("pref_login", false);
            prefHelper.editor.putBoolean("firstTime", true);
            prefHelper.editor.commit();
        }

        Activity activity = prefHelper.activity;
        // Layout turns right-to-left only when the isRTL string resource for the current locale
        // equals exactly "true".
        if (activity.getResources().getString(R.string.isRTL).equals("true")) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public final void init() {
        // Without permission no worker is started here.
        if (hasStoragePermission())
            ImageDataWorker.start(this);
    }

    public final boolean hasStoragePermission() {
        // Below API 23 the permission counts as held; otherwise only PERMISSION_GRANTED counts.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
