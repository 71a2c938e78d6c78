/*
 * Keeps favourite flags in the all-documents list in step with favourite changes posted by other
 * document lists. Events tagged "ALLDoc" are skipped because that tag marks this list's own posts.
 * For the rest, each path in the event is matched against every item, the item's flag is set to
 * the event's isFavourite value, and then the list is redrawn. Nothing happens if either the
 * event's paths or the list is null or empty.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FavouritesChangedEvent;

public final class AllDocSelectionHandler implements ResultCallback {

    public final AllDocumentFragment fragment;

    public AllDocSelectionHandler(AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object evt) {
        FavouritesChangedEvent event = (FavouritesChangedEvent) evt;
        if (!event.type.equalsIgnoreCase("ALLDoc")) {
            if (event.paths != null && event.paths.size() != 0 && this.fragment.files != null && this.fragment.files.size() != 0) {
                for (int i = 0; i < event.paths.size(); i++) {
                    for (int i2 = 0; i2 < this.fragment.files.size(); i2++) {
                        // Matching ignores case and does not stop at the first hit, so every item
                        // with that path is updated. The cost is paths times items: 3 paths over
                        // 200 items makes 600 comparisons.
                        if (this.fragment.files.get(i2).path.equalsIgnoreCase(event.paths.get(i))) {
                            if (event.isFavourite) {
                                this.fragment.files.get(i2).favourite = true;
                            } else {
                                this.fragment.files.get(i2).favourite = false;
                            }
                        }
                    }
                }
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                }
                // The outer check already requires a non-empty list, so this branch ends with the
                // list shown.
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
