package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class PdfSelectionResetListener implements ResultCallback {
    public final PdfFragment fragment;

    public PdfSelectionResetListener(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    // Clears the selection of every item when the Pdf tab's selection is reset.
    @Override
    public final void onResult(Object obj) {
        // Events for other tabs leave the items, the bottom bar and the count alone.
        if (((FileTypeEvent) obj).type.equalsIgnoreCase("Pdf")) {
            if (!(this.fragment.files == null || this.fragment.files.size() == 0)) {
                for (int i = 0; i < this.fragment.files.size(); i++) {
                    this.fragment.files.get(i).selected = false;
                    this.fragment.files.get(i).selectionMode = false;
                }
            }
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            }
            this.fragment.llBottomOption.setVisibility(View.GONE);
            this.fragment.selectedCount = 0;
        }
    }
}
