// Stand-in for AdMob's legacy InterstitialAd: nothing is fetched, so it is never loaded and
// isLoaded() is always false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** No network, the ad stays unloaded. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never reached while isLoaded() is false. */
    public void show() {
    }
}
