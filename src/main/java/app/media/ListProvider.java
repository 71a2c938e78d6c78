/*
 * Adapter serving two interfaces from the same pair of fields, whose types depend on the role: as
 * a po.g_2.a_2 it reads owner as po.c_2 and name as a String for po.h, and as an r80.a_2 it reads
 * owner as x8_2.a_2 and name as wq0 for kn.H.
 */
package app.media;

import com.yandex.mobile.ads.impl.h71;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.po;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wq0;
import com.yandex.mobile.ads.impl.x8_2;

import java.io.Serializable;
import java.util.List;

public final class ListProvider implements po.g_2.a_2, r80.a_2 {

    public final Object owner;
    public final Serializable name;

    public ListProvider(Object owner, Serializable name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public List a(int n, h71 group, int[] support) {
        return po.h((po.c_2) this.owner, (String) this.name, n, group, support);
    }

    @Override
    public final void invoke(Object object) {
        kn.H((x8_2.a_2) this.owner, (wq0) this.name, (x8_2) object);
    }
}
