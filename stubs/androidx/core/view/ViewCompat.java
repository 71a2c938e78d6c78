// Stand-in for AndroidX core's ViewCompat: the API 21 nested-scrolling helpers, which call the
// framework View methods.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static class Api21Impl {
        public static void setNestedScrollingEnabled(View view, boolean enabled) {
            view.setNestedScrollingEnabled(enabled);
        }

        public static boolean startNestedScroll(View view, int axes) {
            return view.startNestedScroll(axes);
        }

        public static void stopNestedScroll(View view) {
            view.stopNestedScroll();
        }
    }
}
