package app.media;

import com.yandex.mobile.ads.impl.os;

/**
 * No-op default playback progress handler.
 */
public final class ProgressListenerHelper {

    /**
     * Empty body; the supplier is never called, so it may be null.
     */
    public static void onProgressEvent(os.a_2 positionSupplier) {

    }
}
