// Stand-in for the image editor's colour-pick callback of the brush sheet: the picked colour becomes
// the paint editor's brush colour, like the sheet's other controls.
package listeners;

import app.paint.BrushConfigSheet;
import app.paint.PaintEditFragment;

public final class ColorSelectionListener {
    public final BrushConfigSheet sheet;

    public ColorSelectionListener(BrushConfigSheet sheet) {
        this.sheet = sheet;
    }

    public void onColorSelected(int color) {
        if (sheet.listener != null) {
            PaintEditFragment editor = (PaintEditFragment) sheet.listener;
            editor.paintColor = color;
            editor.applyPaintSettings();
        }
    }
}
