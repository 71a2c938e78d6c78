// Stand-in for PremiumHelper's PHSplashActivity: once the subclass's onCreate has run, it opens the
// intro screen while "intro_complete" is false, else the main screen (both named by the app through
// PremiumManager.Companion.initialize), and finishes.
package com.zipoapps.premiumhelper.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import premium.PremiumManager;

public class PHSplashActivity extends Activity {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PremiumManager manager = PremiumManager.Companion.getInstance();
        boolean introComplete = manager.preferences.prefs.getBoolean("intro_complete", false);
        startActivity(new Intent(this, introComplete ? manager.mainActivity : manager.introActivity));
        finish();
    }
}
