/*
 * Reads a colour resource through Resources.getColor without a theme and returns it as a packed
 * ARGB int.
 */
package colors;

import android.content.Context;

/** A colour resource's value, for the document tabs' enabled and greyed options. */
public final class ColorHelper {

    public static int getColor(Context context, int color) {
        return context.getResources().getColor(color);
    }
}
