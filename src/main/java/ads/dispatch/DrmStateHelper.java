/*
 * Three static helpers that ignore their arguments. resolveState always returns the constant
 * g_2.b_2.a, and prepareSession and releaseSession do nothing.
 */
package ads.dispatch;

import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.exo.drm.g_2;
import com.yandex.mobile.ads.impl.yv;

public final class DrmStateHelper {
    public static g_2.b_2 resolveState(g_2 manager, f_2.a_2 session, yv format) {
        return g_2.b_2.a;
    }

    public static void prepareSession(g_2 manager) {
    }

    public static void releaseSession(g_2 manager) {
    }
}
