/*
 * Runnable over a yw target that passes it to tt0.g when kind is 0 and to vt0.f for any other
 * kind; the target must be of that subtype or the cast throws.
 */
package app.media;

import com.yandex.mobile.ads.impl.tt0;
import com.yandex.mobile.ads.impl.vt0;
import com.yandex.mobile.ads.impl.yw;

public final class ReleaseTask implements Runnable {

    public final int kind;
    public final yw target;

    public ReleaseTask(yw target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                tt0.g((tt0) this.target);
                return;
            }
            default: {
            }
        }
        vt0.f((vt0) this.target);
    }
}
