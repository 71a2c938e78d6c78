/*
 * Static handlers for decoder, codec and load events keyed on an sf1 that discard what they
 * receive: every method body is empty, so a call returns at once, keeps no state and produces no
 * output.
 */
package app.media;

import com.yandex.mobile.ads.impl.cn;
import com.yandex.mobile.ads.impl.sf1;
import com.yandex.mobile.ads.impl.wf1;
import com.yandex.mobile.ads.impl.ym_2;
import com.yandex.mobile.ads.impl.yv;

/**
 * No-op default handlers for media event callbacks.
 */
public final class MediaEventDispatcher {

    /**
     * Like the rest, it keeps no reference to its arguments, so null or reused request objects are
     * accepted without effect.
     */
    public static void reportCancel(sf1 dec, ym_2 req) {

    }
    
    public static void reportCount(sf1 dec, int count, long ms) {

    }
    
    public static void reportData(sf1 surf, Object data, long ms) {

    }
    
    public static void reportDroppedFrames(sf1 codec, int count, long ms) {

    }
    
    public static void reportDuration(sf1 dec, String tag, long d1, long d2) {

    }
    
    public static void reportError(sf1 codec, ym_2 exc) {

    }
    
    public static void reportException(sf1 codec, Exception exc) {

    }
    
    public static void reportFormat(sf1 dec, wf1 tf) {

    }
    
    public static void reportId(sf1 dec, String id) {

    }

    public static void reportLoad(sf1 session, yv yvData, cn yvData2) {

    }
}
