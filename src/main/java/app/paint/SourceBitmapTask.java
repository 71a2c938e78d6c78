/*
 * Produces a mutable ARGB_8888 copy of the source bitmap with the paint layer drawn over it, moved
 * from screen coordinates into bitmap coordinates. It reads the main image's view matrix, inverts
 * it with Matrix3, and uses only the translation and scale parts of the inverse. call returns the
 * new bitmap and leaves the source unchanged.
 */
package app.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.concurrent.Callable;

import math.Matrix3;

public final class SourceBitmapTask implements Callable {
    public final Bitmap sourceBitmap;
    public final PaintEditFragment editor;

    public SourceBitmapTask(PaintEditFragment editor, Bitmap sourceBitmap) {
        this.editor = editor;
        this.sourceBitmap = sourceBitmap;
    }


    @Override
    public final Object call() {
        final Matrix viewMatrix = editor.activity.mainImage.getImageViewMatrix();
        // copy with true gives a new mutable bitmap, which the Canvas below needs in order to draw
        // into it.
        final Bitmap copy = Bitmap.createBitmap(sourceBitmap).copy(Bitmap.Config.ARGB_8888, true);
        final Canvas canvas = new Canvas(copy);
        float[] values = new float[9];
        viewMatrix.getValues(values);
        // Inverse of the view matrix maps the paint layer back onto the bitmap
        final Matrix3 transform = new Matrix3(values).inverse();

        final Matrix m = new Matrix();
        m.setValues(transform.toArray());

        float[] f = new float[9];
        m.getValues(f);
        // Translations are cut to whole pixels toward zero, for example -12.7 becomes -12; skew
        // and rotation entries are not used.
        int dx = (int) f[Matrix.MTRANS_X];
        int dy = (int) f[Matrix.MTRANS_Y];
        float scale_x = f[Matrix.MSCALE_X];
        float scale_y = f[Matrix.MSCALE_Y];
        // save and restore keep the transform to the overlay draw only.
        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(scale_x, scale_y);
        // With no paint layer the result is a plain copy of the source.
        if (editor.paintView.getPaintBit() != null) {
            canvas.drawBitmap(editor.paintView.getPaintBit(), 0, 0, null);
        }
        canvas.restore();
        return copy;
    }
}
