// Stand-in for AndroidX GridLayoutManager: the RecyclerView stand-in puts spanCount rows per line.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // Unlike the library, accepts a span count below 1.
        this.spanCount = spanCount;
    }
}
