/*
 * dpToPx multiplies by the system density, read once at class load, and rounds to the nearest int.
 * For example, 16 dp at density 2.75 gives 44 px.
 */
package app.support;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.math.MathKt;

public final class DisplayUtils {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static final int dpToPx(int i) {
        return MathKt.roundToInt(i * displayMetrics.density);
    }
}
