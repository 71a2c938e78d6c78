/*
 * Deprecated static hook that takes a j61 and a list and does nothing.
 */
package app.media;

import com.yandex.mobile.ads.impl.j61;

import java.util.List;

public final class MediaListHelper {

    @Deprecated
    public static void logEntries(j61 list, List entries) {

    }
}
