/*
 * Defers one of five static calls until run, in the same way as the ad runnable. The constructor
 * stores a selector and two untyped values. run casts the values to the chosen call's parameter
 * types, such as a String, a View or an AdRequest, and forwards them. Kinds 0 to 3 pick fixed
 * targets.
 */
package ads.dispatch;

import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.impl.ac_2;
import com.yandex.mobile.ads.impl.fa_2;
import com.yandex.mobile.ads.impl.pt0;
import com.yandex.mobile.ads.impl.ui0;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

public final class UiDispatchRunnable implements Runnable {

    public final int kind;
    public final Object callback;
    public final Object sessionState;


    public UiDispatchRunnable(Object callback, int i, Object sessionState) {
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
                f_2.a_2.e((f_2.a_2) callback, (f_2) sessionState);
                break;
            case 1:
                ac_2.a_2.e((ac_2.a_2) callback, (String) sessionState);
                break;
            case 2:
                pt0.b((pt0) callback, (fa_2) sessionState);
                break;
            case 3:
                ui0.a((ui0) callback, (View) sessionState);
                break;
            // Reached for kind 4, and also for any negative kind or any kind above 4.
            default:
                InterstitialAd.a((InterstitialAd) callback, (AdRequest) sessionState);
                break;
        }
    }
}
