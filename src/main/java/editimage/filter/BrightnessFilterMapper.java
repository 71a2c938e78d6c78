/*
 * Maps a float brightness offset to a wrapped color filter that adds that value to red, green and
 * blue and leaves alpha unchanged.
 */
package editimage.filter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import cj.f_2;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;

import xi.Function;

public final class BrightnessFilterMapper implements Function {
    public final BrightnessView view;

    public BrightnessFilterMapper(BrightnessView brightnessView) {
        this.view = brightnessView;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        float value = ((Float) obj).floatValue();
        int i = BrightnessView.h;
        this.view.getClass();
        ColorMatrix colorMatrix = new ColorMatrix();
        // The matrix is the identity with value in the offset column. For value 40, the pixel
        // (100, 150, 200) becomes (140, 190, 240), and results are clamped to 0..255.
        colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 1.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 1.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        return new f_2(new ColorMatrixColorFilter(colorMatrix));
    }
}
