/*
 * An r80.a_2 callback that casts each received object to x8_2 and forwards it to kn.c0 together
 * with its stored callback, index and flag.
 */
package app.media;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class ObserverTask implements r80.a_2 {

    public final x8_2.a_2 callback;
    public final boolean flag;
    public final int index;

    public ObserverTask(int index, x8_2.a_2 callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void invoke(Object object) {
        kn.c0(this.callback, this.index, this.flag, (x8_2) object);
    }
}
