/*
 * Factory object whose variant selects how a Bundle is restored, and which also supplies ut arrays
 * through both yt overloads.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.mobile.ads.impl.am_2;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.v8_2;
import com.yandex.mobile.ads.impl.wf_2;
import com.yandex.mobile.ads.impl.yt;

import java.util.Map;

public final class BundleFactory implements wf_2.a_2, yt {

    public final int variant;

    public BundleFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public wf_2 fromBundle(Bundle bundle) {
        // Variant 0 restores through am_2.b; every other variant, for example 1, falls through to
        // i71.b.
        switch (this.variant) {
            case 0: {
                return am_2.b(bundle);
            }
            default: {
            }
        }
        return i71.b(bundle);
    }

    @Override
    public ut[] a() {
        return v8_2.b();
    }

    @Override
    public ut[] a(Uri uri, Map map2) {
        // MediaSourceHelper.getTracks calls back into this.a(), so this overload returns the same
        // v8_2.b() result as the no-argument one.
        return MediaSourceHelper.getTracks(this, uri, map2);
    }
}
