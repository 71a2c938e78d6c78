/*
 * Six static entry points named for DRM events. Each takes a listener, an integer and a media
 * period id, and two of them also take a state or an exception. Every one returns at once without
 * doing anything.
 */
package ads.dispatch;

import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.impl.nc0;

public final class DrmEventDispatcher {
    public static void onDrmKeysLoaded(f_2 listener, int i, nc0.b_2 mediaPeriodId) {
    }

    public static void onDrmKeysRemoved(f_2 listener, int i, nc0.b_2 mediaPeriodId) {
    }

    public static void onDrmKeysRestored(f_2 listener, int i, nc0.b_2 mediaPeriodId) {
    }

    public static void onDrmSessionAcquired(f_2 listener, int i, nc0.b_2 mediaPeriodId, int state) {
    }

    public static void onDrmSessionManagerError(f_2 listener, int i, nc0.b_2 mediaPeriodId, Exception exception) {
    }

    public static void onDrmSessionReleased(f_2 listener, int i, nc0.b_2 mediaPeriodId) {
    }
}
