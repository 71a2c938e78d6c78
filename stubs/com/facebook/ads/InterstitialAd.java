// Stand-in for Facebook Audience Network's InterstitialAd: only its load-config type is named.
package com.facebook.ads;

public class InterstitialAd {
    public interface InterstitialLoadAdConfig {
    }
}
