// Stand-in for AdMob's OnInitializationCompleteListener (minified as h0.c_2).
package com.google.android.gms.ads.h0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
