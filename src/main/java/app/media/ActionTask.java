/*
 * Runnable holding a target and argument that it hands to one of two static calls, chosen by kind
 * when run.
 */
package app.media;

import com.yandex.mobile.ads.impl.dn0;
import com.yandex.mobile.ads.impl.sf1;

public final class ActionTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                dn0.a((dn0) this.target, (dn0.b_2) this.argument);
                return;
            }
            default: {
            }
        }
        // Any kind other than 0 lands here, so target must be an sf1.a_2 and argument a String, or
        // the casts throw.
        sf1.a_2.b((sf1.a_2) this.target, (String) this.argument);
    }
}
