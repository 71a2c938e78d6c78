/*
 * Leaves selection mode in the spreadsheet list when a FileTypeEvent tagged "Excel", ignoring
 * case, arrives. Every item loses its selected and selectionMode flags, the list is redrawn, the
 * bottom option bar is hidden and the selected count returns to zero.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class ExcelSelectionClearHandler implements ResultCallback {

    public final ExcelFragment excelFragment;

    public ExcelSelectionClearHandler(ExcelFragment excelFragment2) {
        this.excelFragment = excelFragment2;
    }

    @Override
    public final void onResult(Object evt) {
        if (((FileTypeEvent) evt).type.equalsIgnoreCase("Excel")) {
            if (!(this.excelFragment.files == null || this.excelFragment.files.size() == 0)) {
                for (int i = 0; i < this.excelFragment.files.size(); i++) {
                    this.excelFragment.files.get(i).selected = false;
                    this.excelFragment.files.get(i).selectionMode = false;
                }
            }
            if (this.excelFragment.adapter != null) {
                this.excelFragment.adapter.notifyDataSetChanged();
            }
            this.excelFragment.llBottomOption.setVisibility(View.GONE);
            // The count is reset after the flags, so it agrees with the now-empty selection.
            this.excelFragment.selectedCount = 0;
        }
    }
}
