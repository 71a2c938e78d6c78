/*
 * isDrmSupported ignores its argument and returns false for every input, including null.
 */
package ads.dispatch;

import com.yandex.mobile.ads.exo.drm.e_2;

public final class DrmSupport {
    public static boolean isDrmSupported(e_2 drmSession) {
        return false;
    }
}
