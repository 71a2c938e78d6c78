package tech.norrolor.install.apps.to.sd;

import android.app.Application;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.google.android.gms.ads.r;
import com.onesignal.z1;

public class ApplicationClass extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AudienceNetworkAds
				.initialize(this);

		z1.Q2(this).d(z1.m0.Notification).j(true).e();



		// This BuildConfig is the one imported from the Facebook ads package, so test mode follows
		// that library's DEBUG flag, not this app's.
		if (BuildConfig.DEBUG) {
			AdSettings.setTestMode(true);
		}


		r.g(this, new com.google.android.gms.ads.h0.c_2() {
			@Override
			public void a(com.google.android.gms.ads.h0.b_2 initializationStatus) {
			}
		});



	}

}
