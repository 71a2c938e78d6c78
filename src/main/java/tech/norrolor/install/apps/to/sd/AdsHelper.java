/*
 * Wraps the Google Mobile Ads SDK. initialize starts it with a completion listener that does
 * nothing. buildAdRequest returns a plain request from AdRequest.Builder with nothing added.
 */
package tech.norrolor.install.apps.to.sd;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Starts the ads SDK and builds the ad requests MainActivity loads. */
public class AdsHelper {
    public static void initialize(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    public static AdRequest buildAdRequest(Context context) {
        return new AdRequest.Builder().build();
    }
}
