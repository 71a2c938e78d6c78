/*
 * Applies each emitted ColorMatrixColorFilter to the saturation view. An item of any other type
 * makes the cast in accept throw ClassCastException.
 */
package editimage.filter;

import android.graphics.ColorMatrixColorFilter;

import iamutkarshtiwari.github.io.ananas.editimage.view.SaturationView;

import xi.Consumer;

public final class SaturationColorFilterConsumer implements Consumer {
    public final SaturationView view;

    public SaturationColorFilterConsumer(SaturationView saturationView) {
        this.view = saturationView;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.view.setColorFilter((ColorMatrixColorFilter) obj);
    }
}
