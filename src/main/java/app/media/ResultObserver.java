/*
 * An r80.a_2 callback that casts each received object to x8_2 and forwards it with the stored
 * callback to kn.S when kind is 0, or to kn.Q for every other kind.
 */
package app.media;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class ResultObserver implements r80.a_2 {

    public final int kind;
    public final x8_2.a_2 callback;

    public ResultObserver(x8_2.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0: {
                kn.S(this.callback, (x8_2) object);
                return;
            }
            default: {
            }
        }
        kn.Q(this.callback, (x8_2) object);
    }
}
