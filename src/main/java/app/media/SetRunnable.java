/*
 * Runnable that passes its stored set to kf1.j; the set is the caller's HashSet itself rather than
 * a copy.
 */
package app.media;

import com.yandex.mobile.ads.impl.kf1;

import java.util.HashSet;
import java.util.Set;

public final class SetRunnable implements Runnable {

    public final Set items;

    public SetRunnable(HashSet set) {
        this.items = set;
    }

    @Override
    public final void run() {
        kf1.j(this.items);
    }
}
