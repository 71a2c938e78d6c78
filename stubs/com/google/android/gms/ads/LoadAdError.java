// Stand-in for AdMob's LoadAdError: a type only.
package com.google.android.gms.ads;

public class LoadAdError {
}
