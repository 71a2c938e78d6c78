package tech.norrolor.install.apps.to.sd;

import android.content.Context;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.r;

/** Starts the ads SDK and builds the ad requests MainActivity loads. */
public class AdsHelper {
    public static void initialize(Context context) {
        r.g(context, new com.google.android.gms.ads.h0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.h0.b_2 initializationStatus) {
            }
        });
    }

    public static e_2 buildAdRequest(Context context) {
        return new e_2.a_2().f();
    }
}
