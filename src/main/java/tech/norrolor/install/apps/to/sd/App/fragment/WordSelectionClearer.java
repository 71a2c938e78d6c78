/*
 * Ends multi-select in the Word list when a FileTypeEvent tagged "Word" arrives. Every item loses
 * its selected and selectionMode flags, the adapter redraws if it exists, the bottom option bar is
 * hidden and selectedCount returns to 0. Events for other types are ignored, and a null or empty
 * files skips only the item loop, so the bar and the count are still reset.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class WordSelectionClearer implements ResultCallback {
    public final WordFragment fragment;

    public WordSelectionClearer(WordFragment wordFragment) {
        this.fragment = wordFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        FileTypeEvent fileTypeEvent = (FileTypeEvent) obj;
        if (fileTypeEvent.type.equalsIgnoreCase("Word")) {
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
