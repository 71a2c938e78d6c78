package app.media;

import com.yandex.mobile.ads.impl.bc_2;
import com.yandex.mobile.ads.impl.gr0;

/**
 * No-op default listener event handler.
 */
public final class ListenerHelper {

    /**
     * Empty body; neither argument is read, so null is accepted.
     */
    public static void onListenerEvent(bc_2 listenerSet, gr0 event) {

    }
}
