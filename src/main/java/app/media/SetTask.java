/*
 * Runnable that passes its target as a Set to kf1.i when kind is 0, and passes it as a ut0 to
 * ut0.b for any other kind.
 */
package app.media;

import com.yandex.mobile.ads.impl.kf1;
import com.yandex.mobile.ads.impl.ut0;

import java.util.Set;

public final class SetTask implements Runnable {

    public final int kind;
    public final Object target;

    public SetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                kf1.i((Set) this.target);
                return;
            }
            default: {
            }
        }
        ut0.b((ut0) this.target);
    }
}
