/*
 * Applies each emitted ColorMatrixColorFilter to the brightness view. accept casts the item, so an
 * item of any other type throws ClassCastException.
 */
package editimage.filter;

import android.graphics.ColorMatrixColorFilter;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;

import xi.Consumer;

public final class BrightnessColorFilterConsumer implements Consumer {
    public final BrightnessView view;

    public BrightnessColorFilterConsumer(BrightnessView brightnessView) {
        this.view = brightnessView;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.view.setColorFilter((ColorMatrixColorFilter) obj);
    }
}
