// Stand-in for Facebook Audience Network's AdSettings: no ads are requested, so test mode changes nothing.
package com.facebook.ads;

public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
