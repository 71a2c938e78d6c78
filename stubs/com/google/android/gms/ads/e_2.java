// Stand-in for AdMob's AdRequest (minified as e_2) and its Builder (e_2.a_2, build = f()).
package com.google.android.gms.ads;

public class e_2 {
    public static class a_2 {
        public e_2 f() {
            return new e_2();
        }
    }
}
