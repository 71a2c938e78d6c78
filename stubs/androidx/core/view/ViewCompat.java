// Stand-in for AndroidX core's ViewCompat: the animator map and the API 21
// nested-scrolling helpers, which call the framework View methods.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    /** Filled only when an animator is made, which nothing here does. */
    public static WeakHashMap<View, ViewPropertyAnimatorCompat> sViewPropertyAnimatorMap = null;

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
