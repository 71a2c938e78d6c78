/*
 * getInstance returns b11.a_2.a(context); the static block reads b11.a, which initializes b11 when
 * this class loads.
 */
package app.media;

import android.content.Context;

import com.yandex.mobile.ads.impl.b11;

public final class SdkProvider {
    static {
        b11.a_2 companion = b11.a;
    }

    public static b11 getInstance(Context context) {
        return b11.a_2.a(context);
    }
}
