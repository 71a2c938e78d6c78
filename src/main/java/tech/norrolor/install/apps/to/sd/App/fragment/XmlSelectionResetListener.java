/*
 * Clears selection on the Xml tab when a FileTypeEvent of that type arrives. Items leave selection
 * mode, the list redraws, the bottom bar hides and the selected count drops to zero.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class XmlSelectionResetListener implements ResultCallback {
    public final XmlFragment fragment;

    public XmlSelectionResetListener(XmlFragment fragment) {
        this.fragment = fragment;
    }

    // Clears the selection of every item when the Xml tab's selection is reset.
    @Override
    public final void onResult(Object obj) {
        // Other types, compared ignoring case, leave the tab untouched.
        if (((FileTypeEvent) obj).type.equalsIgnoreCase("Xml")) {
            if (!(this.fragment.files == null || this.fragment.files.size() == 0)) {
                for (int i = 0; i < this.fragment.files.size(); i++) {
                    this.fragment.files.get(i).selected = false;
                    this.fragment.files.get(i).selectionMode = false;
                }
            }
            if (this.fragment.adapter != null) {
                this.fragment.adapter.notifyDataSetChanged();
            }
            // The bar and count are reset even when the list is empty or null.
            this.fragment.llBottomOption.setVisibility(View.GONE);
            this.fragment.selectedCount = 0;
        }
    }
}
