/*
 * Bottom sheet with a single size seek bar whose value goes into the paint editor. The editor's
 * eraserMode decides whether the value becomes the eraser width, set on the paint view directly,
 * or the brush size, applied through applyPaintSettings. Changes are ignored until the listener
 * field is set.
 */
package app.paint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tech.norrolor.install.apps.to.sd.R;

public class EraserConfigSheet extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Must be a PaintEditFragment, because onProgressChanged casts it to that class.
     */
    public EraserConfigCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eraser_config, container, false);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        SeekBar sbSize = v.findViewById(R.id.sbSize);
        sbSize.setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int progressId = seekBar.getId();
        // Only the size bar is handled; events from any other seek bar are ignored.
        if (progressId == R.id.sbSize) {
            if (listener != null) {
                PaintEditFragment editor = (PaintEditFragment) listener;
                float size = progress;
                // For example, progress 30 in eraser mode sets eraserSize to 30 and the eraser
                // stroke width to 30, leaving brushSize untouched.
                if (editor.eraserMode) {
                    editor.eraserSize = size;
                    editor.paintView.setEraserStrokeWidth(size);
                } else {
                    editor.brushSize = size;
                    editor.applyPaintSettings();
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empty marker type; it only lets the editor be stored in the listener field.
     */
    public interface EraserConfigCallback {
    }
}
