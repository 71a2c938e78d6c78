/*
 * Checks the image editor's paint tool under native graphics, so strokes write real pixels into
 * CustomPaintView's paintBit bitmap for the tests to read back. stroke sends a down, move and up
 * to draw a horizontal line. Before each stroke, the brush settings sheet picks the colour through
 * its rvColors row.
 */
package tech.norrolor.install.apps.to.sd;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import editor.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.CustomPaintView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintTest {

    @Before
    public void resetBus() {
        // The bus is static, so it is cleared to keep a screen from an earlier test from receiving
        // posts.
        app.filemanager.EventBus.instance = null;
    }

    private static void stroke(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The up event repeats the move's x, so the line ends at toX.
        float[] xs = {fromX, toX, toX};
        for (int i = 0; i < 3; i++) {
            // All three events share time t and use meta state 0.
            MotionEvent event = MotionEvent.obtain(t, t, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theBrushPaintsInThePickedColourAndTheEraserClearsIt() {
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        CustomPaintView paintView = editor.findViewById(R.id.custom_paint_view);

        // The brush sheet's colour row picks red (third swatch).
        editor.findViewById(R.id.settings).performClick();
        ViewGroup colors = ShadowDialog.getLatestDialog().findViewById(R.id.rvColors);
        colors.getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().dismiss();

        stroke(paintView, 20, 120, 40);
        Bitmap layer = paintView.paintBit;
        // x 70 lies on the stroke from 20 to 120 at y 40, while y 140 was never touched.
        assertEquals(Color.RED, layer.getPixel(70, 40));
        assertEquals(Color.TRANSPARENT, layer.getPixel(70, 140));

        editor.findViewById(R.id.eraser_btn).performClick();
        // The eraser stroke spans 0 to 150, which covers the whole red line.
        stroke(paintView, 0, 150, 40);
        assertEquals(Color.TRANSPARENT, layer.getPixel(70, 40));
    }

    @Test
    public void theColourRowDragsToItsLastColour() {
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        editor.findViewById(R.id.settings).performClick();
        // Idling lets the sheet lay out before the row's width is read.
        ShadowLooper.idleMainLooper();
        ViewGroup colors = ShadowDialog.getLatestDialog().findViewById(R.id.rvColors);
        // A drag from the last pixel leftward scrolls the row to its end. The tap at width minus 5
        // then hits the last swatch, which the assertion shows is gray.
        stroke(colors, colors.getWidth() - 1, 0, 20);
        stroke(colors, colors.getWidth() - 5, colors.getWidth() - 5, 20); // a tap at the row's end
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().dismiss();

        CustomPaintView paintView = editor.findViewById(R.id.custom_paint_view);
        stroke(paintView, 20, 120, 40);
        assertEquals(Color.GRAY, paintView.paintBit.getPixel(70, 40));
    }
}
