package tech.norrolor.install.apps.to.sd;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.r;
import com.onesignal.z1;

import premium.PremiumManager;
import tech.norrolor.install.apps.to.sd.App.activity.HomeActivity;
import tech.norrolor.install.apps.to.sd.App.activity.PermissionActivity;

public class ApplicationClass extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// The splash screen goes on to the permission screen until storage access is held, then Home.
		PremiumManager.Companion.initialize(this, HomeActivity.class, PermissionActivity.class);
		AudienceNetworkAds
				.initialize(this);

		z1.Q2(this).d(z1.m0.Notification).j(true).e();



		// Test mode follows this app's own build: a debug build is debuggable.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			AdSettings.setTestMode(true);
		}


		r.g(this, new com.google.android.gms.ads.h0.c_2() {
			@Override
			public void a(com.google.android.gms.ads.h0.b_2 initializationStatus) {
			}
		});



	}

}
