/*
 * Runnable that, when run, notifies its target in one of two ways chosen by kind: 0 calls c() on
 * it as a d3_2, and any other value passes it to vt0.g.
 */
package app.media;

import com.yandex.mobile.ads.impl.vt0;

public final class DeferredNotifier implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredNotifier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((com.yandex.mobile.ads.impl.d3_2) this.target).c();
                return;
            }
            default: {
                vt0.g((vt0) this.target);
                return;
            }
        }
    }
}
