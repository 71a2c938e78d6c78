/*
 * getTracks returns whatever the factory's no-argument a() yields, and emptyTracks builds a new
 * zero-length ut array on each call.
 */
package app.media;

import android.net.Uri;

import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

import java.util.Map;

public final class MediaSourceHelper {

    public static ut[] getTracks(yt factory, Uri uri, Map headers) {
        return factory.a();
    }

    public static ut[] emptyTracks() {
        return new ut[0];
    }
}
