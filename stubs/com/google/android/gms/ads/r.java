// Stand-in for AdMob's MobileAds (minified as r): nothing to start, so initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.h0.b_2;
import com.google.android.gms.ads.h0.c_2;

public class r {
    public static void g(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
