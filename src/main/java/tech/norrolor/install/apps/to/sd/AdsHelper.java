package tech.norrolor.install.apps.to.sd;

import android.content.Context;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.r;

/** Starts the ads SDK and builds the ad requests MainActivity loads. */
public class AdsHelper {
    public static void initialize(Context context) {
        r.g(context, initializationStatus -> {
        });
    }

    public static e_2 buildAdRequest(Context context) {
        return new e_2.a_2().f();
    }
}
