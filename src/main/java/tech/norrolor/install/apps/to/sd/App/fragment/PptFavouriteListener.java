/*
 * Keeps favourite flags in the Ppt fragment in step with changes made elsewhere. For each path in
 * a FavouritesChangedEvent, every entry whose path equals it (ignoring case) takes the event's
 * isFavourite value. The list is then refreshed, and either the empty view or the list is shown.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FavouritesChangedEvent;

public final class PptFavouriteListener implements ResultCallback {
    public final PptFragment fragment;

    public PptFavouriteListener(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        FavouritesChangedEvent favouriteChangeEvent2 = (FavouritesChangedEvent) obj;
        // Events of type "Ppt" are skipped, as are empty path lists and an empty fragment list, so
        // only changes raised by other types are applied here.
        if (favouriteChangeEvent2.type.equalsIgnoreCase("Ppt") || favouriteChangeEvent2.paths == null || favouriteChangeEvent2.paths.size() == 0 || this.fragment.files == null || this.fragment.files.size() == 0) {
            return;
        }
        for (int i = 0; i < favouriteChangeEvent2.paths.size(); i++) {
            // The inner loop does not stop at the first match, so duplicate entries for one path
            // all change. The cost is paths times files comparisons; for example, 5 paths over 200
            // files make 1000.
            for (int j = 0; j < this.fragment.files.size(); j++) {
                if (this.fragment.files.get(j).path.equalsIgnoreCase(favouriteChangeEvent2.paths.get(i))) {
                    if (favouriteChangeEvent2.isFavourite) {
                        this.fragment.files.get(j).favourite = true;
                    } else {
                        this.fragment.files.get(j).favourite = false;
                    }
                }
            }
        }
        if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
        }
        if (this.fragment.files == null || this.fragment.files.size() == 0) {
            // Exactly one of the empty view and the list is shown.
            this.fragment.llEmpty.setVisibility(View.VISIBLE);
            this.fragment.recyclerView.setVisibility(View.GONE);
        } else {
            this.fragment.llEmpty.setVisibility(View.GONE);
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
