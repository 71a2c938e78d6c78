/*
 * Clears selection in the Text fragment's list when a FileTypeEvent of type "Text" arrives
 * (ignoring case), resetting every item's flags, the adapter, the bottom bar and the selected
 * count.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class TextClearSelectionListener implements ResultCallback {
    public final TextFragment fragment;

    public TextClearSelectionListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        if (((FileTypeEvent) obj).type.equalsIgnoreCase("Text")) {
            // A null or empty list only skips the loop; the bar is still hidden and the count
            // zeroed.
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
