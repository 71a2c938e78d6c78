// Stand-in for AdMob's LoadAdError (minified as n): a type only.
package com.google.android.gms.ads;

public class n {
}
