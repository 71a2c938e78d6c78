// Stand-in for AdMob's InitializationStatus (minified as h0.b_2): a type only.
package com.google.android.gms.ads.h0;

public class b_2 {
}
