/*
 * Runnable that passes its target to da0.d when kind is 0 and to ve1.a for any other kind; a
 * target of the wrong class throws ClassCastException at run time.
 */
package app.media;

import com.yandex.mobile.ads.impl.da0;
import com.yandex.mobile.ads.impl.ve1;

public final class ShutdownTask implements Runnable {

    public final int kind;
    public final Object target;

    public ShutdownTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                da0.d((da0) this.target);
                return;
            }
            default: {
            }
        }
        ve1.a((ve1) this.target);
    }
}
