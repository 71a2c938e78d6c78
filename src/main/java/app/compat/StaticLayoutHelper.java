/*
 * Passes an additive and a multiplier line spacing straight to a static layout builder.
 */
package app.compat;

import android.text.StaticLayout;

public final class StaticLayoutHelper {

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}
