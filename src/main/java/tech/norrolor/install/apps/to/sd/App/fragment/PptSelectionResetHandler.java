/*
 * On a FileTypeEvent for "Ppt", matched ignoring case, clears the selected and selection-mode
 * flags on every file. It then refreshes the adapter if one exists, hides the bottom options and
 * resets selectedCount to zero.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FileTypeEvent;

public final class PptSelectionResetHandler implements ResultCallback {

    public final PptFragment fragment;


    @Override
    public final void onResult(Object event) {
        if (((FileTypeEvent) event).type.equalsIgnoreCase("Ppt")) {
            // A null or empty list skips the loop, but the views are still reset below.
            if (!(fragment.files == null || fragment.files.size() == 0)) {
                for (int i = 0; i < fragment.files.size(); i++) {
                    fragment.files.get(i).selected = false;
                    fragment.files.get(i).selectionMode = false;
                }
            }
            // The adapter may not exist yet, so the refresh is guarded.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.llBottomOption.setVisibility(View.GONE);
            fragment.selectedCount = 0;
        }
    }

    public PptSelectionResetHandler(PptFragment pptFragment) {
        this.fragment = pptFragment;
    }
}
