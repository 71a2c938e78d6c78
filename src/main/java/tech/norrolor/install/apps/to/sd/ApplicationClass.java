package tech.norrolor.install.apps.to.sd;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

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

		OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();



		// Test mode follows this app's own build: a debug build is debuggable.
		if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			AdSettings.setTestMode(true);
		}


		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});



	}

}
