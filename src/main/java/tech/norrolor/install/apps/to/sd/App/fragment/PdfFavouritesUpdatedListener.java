/*
 * Keeps the Pdf tab's favourite flags in line with FavouritesChangedEvent messages from other
 * tabs, then redraws the list and picks between the list and the empty view.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FavouritesChangedEvent;

public final class PdfFavouritesUpdatedListener implements ResultCallback {
    public final PdfFragment fragment;

    public PdfFavouritesUpdatedListener(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    // Mirrors favourite changes made in other tabs onto this tab's items.
    @Override
    public final void onResult(Object obj) {
        FavouritesChangedEvent favouriteChangeEvent2 = (FavouritesChangedEvent) obj;
        // Events typed "Pdf" come from this tab's own toggle, which has already set the flags, so
        // they are skipped.
        if (!favouriteChangeEvent2.type.equalsIgnoreCase("Pdf")) {
            if (favouriteChangeEvent2.paths != null && favouriteChangeEvent2.paths.size() != 0 && this.fragment.files != null) {
                if (this.fragment.files.size() != 0) {
                    // Every event path is compared with every item path, ignoring case, so one
                    // path can update several items whose paths differ only in case. The work
                    // grows with paths times items.
                    for (int i = 0; i < favouriteChangeEvent2.paths.size(); i++) {
                        for (int j = 0; j < this.fragment.files.size(); j++) {
                            if (this.fragment.files.get(j).path.equalsIgnoreCase(favouriteChangeEvent2.paths.get(i))) {
                                // The item takes the event's flag as is, so a removal event clears
                                // it even when the item was not favourite.
                                if (favouriteChangeEvent2.isFavourite) {
                                    this.fragment.files.get(j).favourite = true;
                                } else {
                                    this.fragment.files.get(j).favourite = false;
                                }
                            }
                        }
                    }
                    // Nothing is redrawn when the event has no paths or this tab has no items.
                    if (this.fragment.adapter != null) {
                        this.fragment.adapter.notifyDataSetChanged();
                    }
                    if (this.fragment.files == null || this.fragment.files.size() == 0) {
                        this.fragment.llEmpty.setVisibility(View.VISIBLE);
                        this.fragment.recyclerView.setVisibility(View.GONE);
                        return;
                    }
                    this.fragment.llEmpty.setVisibility(View.GONE);
                    this.fragment.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
