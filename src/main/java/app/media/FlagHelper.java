/*
 * Holds a static consumeEvent that accepts a ze_2.f_2 and does nothing.
 */
package app.media;

import com.yandex.mobile.ads.impl.ze_2;

public final class FlagHelper {
    public static void consumeEvent(ze_2.f_2 dispatcherRef) {
    }
}
