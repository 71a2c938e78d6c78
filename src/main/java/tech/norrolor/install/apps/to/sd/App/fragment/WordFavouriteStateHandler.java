/*
 * Mirrors favourite changes announced by other document fragments into the flags of the Word list.
 * Events tagged "Word" are skipped, because WordFavouriteToggleHandler has already updated these
 * items before posting. For any other tag, each item whose path matches a posted path, ignoring
 * case, takes the event's isFavourite value. The adapter then redraws and the list is shown rather
 * than the empty view.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import java.util.ArrayList;

import callback.ResultCallback;
import events.FavouritesChangedEvent;

public final class WordFavouriteStateHandler implements ResultCallback {
    public final WordFragment fragment;

    public WordFavouriteStateHandler(WordFragment wordFragment) {
        this.fragment = wordFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        FavouritesChangedEvent favouriteChangeEvent2 = (FavouritesChangedEvent) obj;
        if (!favouriteChangeEvent2.type.equalsIgnoreCase("Word")) {
            ArrayList<String> paths = favouriteChangeEvent2.paths;
            if (paths != null && paths.size() != 0) {
                if (!(this.fragment.files == null || this.fragment.files.size() == 0)) {
                    // The nested scan makes paths × files comparisons and never breaks early, so
                    // every item matching a path, including ones that differ only in case, is
                    // updated.
                    for (int i = 0; i < paths.size(); i++) {
                        for (int j = 0; j < this.fragment.files.size(); j++) {
                            if (this.fragment.files.get(j).path.equalsIgnoreCase(paths.get(i))) {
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
