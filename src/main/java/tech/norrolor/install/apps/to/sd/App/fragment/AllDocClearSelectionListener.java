/*
 * Clears selection in the AllDocument fragment's list when a FileTypeEvent of type "ALLDoc"
 * arrives (matched without regard to case), then hides the bottom option bar and resets the
 * selected count.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class AllDocClearSelectionListener implements ResultCallback {
    public final AllDocumentFragment fragment;

    public AllDocClearSelectionListener(AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        // Events for other types fall through untouched, so this listener resets only this
        // fragment's list.
        if (((FileTypeEvent) obj).type.equalsIgnoreCase("ALLDoc")) {
            // A null or empty list only skips the loop; the adapter refresh, bar hiding and count
            // reset below still run.
            if (this.fragment.files != null && this.fragment.files.size() != 0) {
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
