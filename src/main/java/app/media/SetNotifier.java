/*
 * Runnable that acts on its target by kind: 0 treats it as a Set and passes it to kf1.h, and any
 * other value treats it as an xp0 and passes it to xp0.c.
 */
package app.media;

import com.yandex.mobile.ads.impl.kf1;
import com.yandex.mobile.ads.impl.xp0;

import java.util.Set;

public final class SetNotifier implements Runnable {

    public final int kind;
    public final Object target;

    public SetNotifier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                kf1.h((Set) this.target);
                return;
            }
            default: {
            }
        }
        xp0.c((xp0) this.target);
    }
}
