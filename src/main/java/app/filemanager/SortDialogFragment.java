/*
 * Bottom sheet for choosing how file lists are sorted. onCreateView finds the field and order
 * radio groups, checks the buttons matching the code stored by FilePrefs, and wires Done and
 * Cancel; SortApplyListener then reads sortGroup and orderGroup and hands a code to sortListener,
 * which always saves it to FilePrefs and, when built with a listener, forwards it too.
 * onCreateDialog replaces the sheet window's background with a layered drawable.
 */
package app.filemanager;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import sorting.SortListener;
import tech.norrolor.install.apps.to.sd.R;

public class SortDialogFragment extends BottomSheetDialogFragment {
    public View view;
    public SortListener sortListener;
    /**
     * Set in onCreateView and read by SortApplyListener when Done is clicked.
     */
    public RadioGroup sortGroup;
    public RadioGroup orderGroup;
    public RadioButton nameAscButton;
    public RadioButton sizeAscButton;
    public RadioButton timeAscButton;
    public RadioButton ascendingButton;
    public RadioButton descendingButton;

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        this.view = layoutInflater.inflate(R.layout.dialog_sort, viewGroup, false);
        this.sortGroup = (RadioGroup) this.view.findViewById(R.id.radio_button_group);
        this.orderGroup = (RadioGroup) this.view.findViewById(R.id.group_order);
        this.nameAscButton = (RadioButton) this.view.findViewById(R.id.radio_Name_Asc);
        RadioButton nameDescButton = (RadioButton) this.view.findViewById(R.id.radio_Name_Des);
        this.sizeAscButton = (RadioButton) this.view.findViewById(R.id.radio_Size_Asc);
        RadioButton sizeDescButton = (RadioButton) this.view.findViewById(R.id.radio_Size_Des);
        this.timeAscButton = (RadioButton) this.view.findViewById(R.id.radio_Time_Asc);
        RadioButton timeDescButton = (RadioButton) this.view.findViewById(R.id.radio_Time_Dec);
        this.ascendingButton = (RadioButton) this.view.findViewById(R.id.radio_ascending);
        this.descendingButton = (RadioButton) this.view.findViewById(R.id.radio_descending);
        LinearLayout cancelButton = (LinearLayout) this.view.findViewById(R.id.btn_cancel);
        LinearLayout doneButton = (LinearLayout) this.view.findViewById(R.id.btn_done);
        int sortOrder = FilePrefs.getSortOrder(getContext());
        // Each branch checks the field button, then reassigns to the order button that the shared
        // setChecked below checks; example: stored 5 checks the time button and then descending.
        RadioButton freshRadioButton;
        if (sortOrder == 1) {
            freshRadioButton = this.nameAscButton;
            freshRadioButton.setChecked(true);
            freshRadioButton = this.ascendingButton;
        } else if (sortOrder == 2) {
            freshRadioButton = this.nameAscButton;
            freshRadioButton.setChecked(true);
            freshRadioButton = this.descendingButton;
        } else if (sortOrder == 3) {
            freshRadioButton = this.sizeAscButton;
            freshRadioButton.setChecked(true);
            freshRadioButton = this.descendingButton;
        } else if (sortOrder == 4) {
            freshRadioButton = this.sizeAscButton;
            freshRadioButton.setChecked(true);
            freshRadioButton = this.ascendingButton;
        } else if (sortOrder == 5) {
            freshRadioButton = this.timeAscButton;
            freshRadioButton.setChecked(true);
            freshRadioButton = this.descendingButton;
        } else if (sortOrder == 6) {
            freshRadioButton = this.timeAscButton;
            freshRadioButton.setChecked(true);
            freshRadioButton = this.ascendingButton;
        } else {
            freshRadioButton = this.nameAscButton;
        }
        freshRadioButton.setChecked(true);
        // Both listeners hold this fragment and read its fields when clicked.
        doneButton.setOnClickListener(new SortApplyListener(this));
        cancelButton.setOnClickListener(new SortCancelListener(this));
        return this.view;
    }

    /**
     * Fragments need a public no-arg constructor to be recreated. With no list to hand the code to,
     * Done only saves it, and each list reads it when it next loads.
     */
    public SortDialogFragment() {
        this.sortListener = new SortListener() {
            @Override
            public void setSortOrder(int sortOrder) {
                // getContext is looked up when a code is chosen, while the sheet is attached, not
                // when the constructor runs.
                FilePrefs.saveSortOrder(sortOrder, getContext());
            }
        };
    }

    public SortDialogFragment(SortListener sortListener) {
        // The chosen code is saved first, so every list that reads FilePrefs.getSortOrder sees it.
        this.sortListener = new SortListener() {
            @Override
            public void setSortOrder(int sortOrder) {
                FilePrefs.saveSortOrder(sortOrder, getContext());
                // sortListener here is the constructor parameter, which shadows the field; the
                // field holds this wrapper.
                sortListener.setSortOrder(sortOrder);
            }
        };
    }

    @Override 
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        // LayerDrawable.setLayerInsetTop exists only from API 23; below that, or without a window,
        // the dialog is returned unchanged.
        if (Build.VERSION.SDK_INT >= 23) {
            final Window window = onCreateDialog.getWindow();
            if (window != null) {
                final DisplayMetrics outMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                // The first layer has no color set; the second is a white rectangle (shape 0 is
                // GradientDrawable.RECTANGLE).
                final GradientDrawable gradientDrawable = new GradientDrawable();
                final GradientDrawable background = new GradientDrawable();
                background.setShape(0);
                background.setColor(this.getResources().getColor(R.color.white));
                final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { gradientDrawable, background });
                if (Build.VERSION.SDK_INT >= 23) {
                    // The white layer is inset from the top by the full display height in pixels,
                    // so in a window no taller than the display it gets no visible area.
                    layerDrawable.setLayerInsetTop(1, outMetrics.heightPixels);
                }
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        return onCreateDialog;
    }

    @Override 
    public final void onCreate(final Bundle bundle) {
        // Only delegates to the base fragment.
        super.onCreate(bundle);
    }
}
