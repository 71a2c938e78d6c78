/*
 * Runnable that acts on its target by kind: 0 calls a() on it as a d3_2, and any other value
 * passes it to oi0.d; a target of the wrong type for its kind throws ClassCastException when run.
 */
package app.media;

import com.yandex.mobile.ads.impl.oi0;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((com.yandex.mobile.ads.impl.d3_2) this.target).a();
                return;
            }
            default: {
                oi0.d((oi0) this.target);
                return;
            }
        }
    }
}
