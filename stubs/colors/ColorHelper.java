// Stand-in for AndroidX ContextCompat.getColor, which this code calls as colors.ColorHelper.
package colors;

import android.content.Context;

public final class ColorHelper {

    public static int getColor(Context context, int color) {
        return context.getResources().getColor(color);
    }
}
