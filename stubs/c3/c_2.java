// Stand-in for ButterKnife's internal Utils under its minified name: a = castView, b = findRequiredView.
package c3;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 extends Utils {
    private c_2() {
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }
}
