// Stand-in for AdMob's legacy InterstitialAd (minified as m): nothing is fetched, so it is never
// loaded and f() (isLoaded) is always false.
package com.google.android.gms.ads;

import android.content.Context;

public class m {
    public m(Context context) {
    }

    /** setAdUnitId */
    public void k(String adUnitId) {
    }

    /** setAdListener */
    public void i(c_2 listener) {
    }

    /** loadAd: no network, the ad stays unloaded. */
    public void h(e_2 request) {
    }

    /** isLoaded */
    public boolean f() {
        return false;
    }

    /** show: never reached while f() is false. */
    public void o() {
    }
}
