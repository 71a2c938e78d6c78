/*
 * Paint tool screen that switches a shared paint view between brush and eraser and opens a
 * settings sheet for the active mode. onActivityCreated wires the buttons, creates both sheets
 * with this fragment as their listener, and sets the paint view to the same defaults as the fields
 * below. The sheets write into the public fields and call applyPaintSettings or the eraser width
 * setter, so these fields are the shared state between the three classes. The back button resets
 * the host to the default mode and replaces the paint layer with an empty bitmap.
 */
package app.paint;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dialogs.DialogFactory;
import editor.BaseEditFragment;
import iamutkarshtiwari.github.io.ananas.editimage.view.CustomPaintView;
import io.reactivex.disposables.CompositeDisposable;
import tech.norrolor.install.apps.to.sd.R;

public class PaintEditFragment extends BaseEditFragment implements View.OnClickListener, BrushConfigSheet.BrushConfigCallback, EraserConfigSheet.EraserConfigCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * Shared with the config sheets: they read this flag to decide whether a size change goes to
     * the eraser or the brush.
     */
    public boolean eraserMode = false;
    public float brushSize = 50;
    public float eraserSize = 50;
    /**
     * Alpha on a 0 to 255 scale, set by the brush sheet from a 0 to 100 percentage.
     */
    public float brushOpacity = 255;
    public int paintColor = Color.WHITE;
    public View rootView;
    public View backButton;
    public LinearLayout eraserButton;
    public LinearLayout brushButton;
    public CustomPaintView paintView;
    public BrushConfigSheet brushSheet;
    public EraserConfigSheet eraserSheet;
    public ProgressDialog progressDialog;
    /**
     * Disposed in onDestroy, before the superclass call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_edit_paint, null);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each button only toggles when it would change the mode, so tapping the already active
        // tool does nothing.
        if (v == backButton) {
            resetCanvas();
        } else if (v == eraserButton) {
            if (eraserMode) {
                return;
            }
            toggleEraser();

        } else if (v == brushButton) {
            if (!eraserMode) {
                return;
            }
            toggleEraser();

        } else if (v.getId() == R.id.settings) {
            // The sheet shown matches the current mode, so the size bar edits the active tool.
            final BottomSheetDialogFragment sheet = eraserMode ? eraserSheet : brushSheet;
            final String tag = sheet.getTag();
            // If the sheet is already added, it is neither shown nor are settings reapplied.
            if (sheet.isAdded()) {
                return;
            }
            // After showing, the stored values are pushed to the paint view so it matches the
            // sheet's target.
            sheet.show(getFragmentManager(), tag);

            if (eraserMode) {
                paintView.setEraserStrokeWidth(eraserSize);
            } else {
                applyPaintSettings();
            }

        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressDialog = DialogFactory.createLoadingDialog(getActivity(), R.string.iamutkarshtiwari_github_io_ananas_loading);
        // The paint view is looked up in the activity's layout, not this fragment's, so the
        // activity must contain it.
        paintView = requireActivity().findViewById(R.id.custom_paint_view);
        backButton = rootView.findViewById(R.id.back_to_main);
        eraserButton = rootView.findViewById(R.id.eraser_btn);
        brushButton = rootView.findViewById(R.id.brush_btn);
        rootView.findViewById(R.id.settings).setOnClickListener(this);

        brushSheet = new BrushConfigSheet();
        // Both sheets call back into this instance through their listener fields.
        brushSheet.listener = this;
        eraserSheet = new EraserConfigSheet();
        eraserSheet.listener = this;
        backButton.setOnClickListener(this);
        brushButton.setOnClickListener(this);
        eraserButton.setOnClickListener(this);
        // These match the field defaults (width 50, white, alpha 255, eraser 50), so the view and
        // the fields start in step.
        paintView.setWidth(50);
        paintView.setColor(Color.WHITE);
        paintView.setStrokeAlpha(255);
        paintView.setEraserStrokeWidth(50);
    }


    /**
     * Returns the host to mode 0, shows the main image again and hides the paint view.
     */
    public final void resetCanvas() {
        activity.mode = DEFAULT_MODE;
        activity.bottomGallery.setCurrentItem(activity.mode);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.bannerFlipper.showPrevious();
        // Replace the paint layer with a fresh, empty one
        Bitmap paintBitmap = paintView.paintBit;
        // The old layer is recycled only if it exists and is still live, so repeated resets don't
        // recycle twice.
        if (paintBitmap != null && !paintBitmap.isRecycled()) {
            paintView.paintBit.recycle();
        }
        // Uses the view's measured size; createBitmap rejects a zero width or height, so the view
        // must have been measured.
        paintView.paintBit = Bitmap.createBitmap(paintView.getMeasuredWidth(), paintView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        paintView.paintCanvas = new Canvas(paintView.paintBit);
        paintView.setVisibility(View.GONE);
    }

    public final void toggleEraser() {
        // Flips the mode, then updates the paint view and both button icons from the new value.
        eraserMode = !eraserMode;

        paintView.setEraser(eraserMode);

        ((ImageView) eraserButton.findViewById(R.id.eraser_icon)).setImageResource(
                eraserMode ? 2131231086 : 2131231085);
        ((ImageView) brushButton.findViewById(R.id.brush_icon)).setImageResource(
                eraserMode ? 2131231062 : 2131231063);
    }

    /**
     * Pushes color, brush size and opacity together, so a change to any one field is applied with
     * the other two.
     */
    public final void applyPaintSettings() {
        paintView.setColor(paintColor);
        paintView.setWidth(brushSize);
        paintView.setStrokeAlpha(brushOpacity);
    }

    @Override
    public final void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
