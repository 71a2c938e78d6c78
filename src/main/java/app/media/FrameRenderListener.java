/*
 * Codec frame-render listener that forwards each onFrameRendered call to p51.a along with the
 * stored metrics and listener, passing the presentation time in microseconds and the render time
 * in nanoseconds.
 */
package app.media;

import android.media.MediaCodec;

import com.yandex.mobile.ads.impl.eb0;
import com.yandex.mobile.ads.impl.p51;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {

    public final p51 metrics;
    public final eb0.c_2 listener;

    public FrameRenderListener(p51 metrics, eb0.c_2 listener) {
        this.metrics = metrics;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long nanoTime, long nanoTime2) {
        p51.a(this.metrics, this.listener, codec, nanoTime, nanoTime2);
    }
}
