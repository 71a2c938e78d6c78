/*
 * Forwarding helpers: writeSample hands a buffer for a track index to the sink's b, and readSample
 * returns the source's a result, letting any IOException propagate to the caller.
 */
package app.media;

import com.yandex.mobile.ads.impl.im_2;
import com.yandex.mobile.ads.impl.j71;
import com.yandex.mobile.ads.impl.mp0;

import java.io.IOException;

public final class SampleStreamHelper {
    public static void writeSample(j71 sink, int trackIndex, mp0 buffer) {
        sink.b(trackIndex, buffer);
    }

    public static int readSample(j71 source, im_2 outputBuffer, int flags, boolean allowTimestampEvents) throws IOException {
        return source.a(outputBuffer, flags, allowTimestampEvents);
    }
}
