/*
 * Removes a path's area from a canvas's current clip region.
 */
package app.compat;

import android.graphics.Canvas;
import android.graphics.Path;

public final class CanvasHelper {

    public static void clipOut(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }
}
