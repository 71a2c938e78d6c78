/*
 * Defers one of four static calls until run. The constructor stores a selector number and two
 * untyped values, and run casts those values to the parameter types of the chosen call and passes
 * them on. Kinds 0, 1 and 2 pick fixed targets; any other number falls to the last call.
 */
package ads.dispatch;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.impl.sf1;
import com.yandex.mobile.ads.impl.ut0;
import com.yandex.mobile.ads.impl.ym_2;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class AdDispatchRunnable implements Runnable {

    public final int kind;
    public final Object callback;
    public final Object sessionState;


    /**
     * The selector is the second argument, not the first. If kind does not match the runtime types
     * of the two objects, the failure only shows up later, as a ClassCastException inside run.
     */
    public AdDispatchRunnable(Object callback, int i, Object sessionState) {
        this.kind = i;
        this.callback = callback;
        this.sessionState = sessionState;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object sessionState = this.sessionState;
        Object callback = this.callback;
        switch (i) {
            case 0:
                f_2.a_2.d((f_2.a_2) callback, (f_2) sessionState);
                break;
            case 1:
                e40.j((Set) callback, (VideoAd) sessionState);
                break;
            case 2:
                sf1.a_2.g((sf1.a_2) callback, (ym_2) sessionState);
                break;
            // Negative kinds, and kinds of 3 or more, all land here.
            default:
                ut0.c((ut0) callback, (AdRequestError) sessionState);
                break;
        }
    }
}
