/*
 * Bottom sheet with a horizontal color list and two seek bars, one for opacity and one for size,
 * that writes each change straight into the paint editor's fields. The sheet is its own seek bar
 * listener, and onProgressChanged tells the bars apart by view id. The listener field must be set
 * before the user drags a bar; while it is null, changes are ignored. Color taps go to a
 * ColorSelectionListener built around this sheet.
 */
package app.paint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adapters.ColorPickerAdapter;
import listeners.ColorSelectionListener;
import tech.norrolor.install.apps.to.sd.R;

public class BrushConfigSheet extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set by the editor right after construction; onProgressChanged casts it to PaintEditFragment,
     * so it must be that type.
     */
    public BrushConfigCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brush_config, container, false);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        RecyclerView rvColors = v.findViewById(R.id.rvColors);
        SeekBar sbOpacity = v.findViewById(R.id.sbOpacity);
        SeekBar sbSize = v.findViewById(R.id.sbSize);

        // Both bars share this one callback, so the id check in onProgressChanged is what
        // separates opacity from size.
        sbOpacity.setOnSeekBarChangeListener(this);
        sbSize.setOnSeekBarChangeListener(this);
        getActivity();
        // A horizontal list gives a single scrolling row of color swatches.
        rvColors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvColors.setHasFixedSize(true);
        ColorPickerAdapter adapter = new ColorPickerAdapter(getActivity());
        // The selection listener gets this sheet so a picked color can reach the same editor.
        adapter.listener = new ColorSelectionListener(this);
        rvColors.setAdapter(adapter);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar.getId() == R.id.sbOpacity) {
            if (listener != null) {
                // The cast fails for any callback that is not a PaintEditFragment.
                PaintEditFragment editor = (PaintEditFragment) listener;
                // Progress is a percentage, alpha runs from 0 to 255
                editor.brushOpacity = progress / 100.0F * 255.0F;
                // For example, progress 50 gives 50 / 100 × 255 = 127.5, which applyPaintSettings
                // then passes to setStrokeAlpha with the current color and brush size.
                editor.applyPaintSettings();
            }
        } else if (seekBar.getId() == R.id.sbSize) {
            if (listener != null) {
                PaintEditFragment editor = (PaintEditFragment) listener;
                float size = progress;
                // The editor's current mode, not the sheet, decides the target: in eraser mode the
                // value becomes the eraser width and goes straight to the paint view; otherwise it
                // becomes the brush size and is applied with the color and opacity.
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
    public interface BrushConfigCallback {
    }
}
