// Stand-in for AdMob's AdListener (minified as c_2): every callback is a no-op to override.
package com.google.android.gms.ads;

public abstract class c_2 {
    /** onAdClosed */
    public void B() {
    }

    public void T() {
    }

    /** onAdFailedToLoad */
    public void I(n loadAdError) {
    }

    public void K() {
    }

    public void P() {
    }

    public void u() {
    }
}
