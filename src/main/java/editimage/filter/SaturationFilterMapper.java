/*
 * Maps a float saturation level to a wrapped color filter built with ColorMatrix.setSaturation.
 */
package editimage.filter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import cj.f_2;

import iamutkarshtiwari.github.io.ananas.editimage.view.SaturationView;

import xi.Function;

public final class SaturationFilterMapper implements Function {
    public final SaturationView view;

    public SaturationFilterMapper(SaturationView saturationView) {
        this.view = saturationView;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        float value = ((Float) obj).floatValue();
        int i = SaturationView.h;
        this.view.getClass();
        ColorMatrix colorMatrix = new ColorMatrix();
        // A value of 0 gives grayscale, 1 leaves colors unchanged, and values above 1 strengthen
        // saturation. For example, 0.5 moves each pixel halfway toward its gray level.
        colorMatrix.setSaturation(value);
        return new f_2(new ColorMatrixColorFilter(colorMatrix));
    }
}
