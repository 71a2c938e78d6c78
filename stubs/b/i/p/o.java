// Stand-in for AndroidX MenuItemCompat (minified b.i.p.o): d = getActionView.
package b.i.p;

import android.view.MenuItem;
import android.view.View;

public final class o {
    private o() {
    }

    public static View d(MenuItem item) {
        return item.getActionView();
    }
}
