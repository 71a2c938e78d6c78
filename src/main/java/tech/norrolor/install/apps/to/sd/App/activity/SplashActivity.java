package tech.norrolor.install.apps.to.sd.App.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

import java.util.ArrayList;

import app.filemanager.AppState;
import app.filemanager.LoginPrefs;
import premium.PremiumManager;
import tech.norrolor.install.apps.to.sd.service.ImageDataWorker;

public class SplashActivity extends PHSplashActivity {

    public LoginPrefs prefHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumManager helper = PremiumManager.Companion.getInstance();
        // This is recomputed on every launch, so a revoked permission sets intro_complete back to
        // false. put takes the value first, then the key.
        Boolean intro_complete = Boolean.valueOf(hasStoragePermission());
        helper.preferences.put(intro_complete, "intro_complete");

        if (!hasStoragePermission()) {
            PremiumManager.Companion.getInstance().onIntroIncomplete();
        }
        getWindow().addFlags(1024);
        getWindow().getDecorView().setSystemUiVisibility(2);

        ArrayList<String> selectedNames = AppState.selectedNames;

        init();

        setLanguage();

    }

    private void setLanguage() {

        prefHelper = new LoginPrefs(this);

        // Runs only while firstTime is unset. That launch clears pref_login and sets firstTime.
        if(!prefHelper.prefs.getBoolean("firstTime", false)) {
            prefHelper.editor.putBoolean("pref_login", false);
            prefHelper.editor.putBoolean("firstTime", true);
            prefHelper.editor.commit();
        }

        Activity activity = prefHelper.activity;
        // The direction changes only when the isRTL string is exactly "true".
        if (activity.getResources().getString(tech.norrolor.install.apps.to.sd.R.string.isRTL).equals("true")) {
            activity.getWindow().getDecorView().setLayoutDirection(1);
        }
    }

    public final void init() {
        Context context = this;

        if (hasStoragePermission())
                ImageDataWorker.start(context);
    }

    public final boolean hasStoragePermission() {
        // Below API 23 the permission counts as held; otherwise only a result of 0 counts as
        // granted.
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

}
