/*
 * Mirrors favourite changes made in other document lists onto the text-file list. Events tagged
 * "Text" are ignored, since TextFavouriteHandler posts that tag after it has already set the flags
 * itself. For any other tag, each path in the event is matched against every item, and matching
 * items take the event's isFavourite value. The list is then redrawn. Nothing happens when either
 * the event's paths or the list is null or empty.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;

import callback.ResultCallback;
import events.FavouritesChangedEvent;

public final class TextSelectionHandler implements ResultCallback {

    public final TextFragment textFragment;

    public TextSelectionHandler(TextFragment textFragment2) {
        this.textFragment = textFragment2;
    }

    @Override
    public final void onResult(Object evt) {
        FavouritesChangedEvent event = (FavouritesChangedEvent) evt;
        if (!event.type.equalsIgnoreCase("Text")) {
            if (event.paths != null && event.paths.size() != 0 && this.textFragment.files != null && this.textFragment.files.size() != 0) {
                for (int i = 0; i < event.paths.size(); i++) {
                    for (int i2 = 0; i2 < this.textFragment.files.size(); i2++) {
                        // Matching ignores case and does not stop at the first hit, so duplicates
                        // are all updated. The work is paths times items: 2 paths over 150 items
                        // is 300 comparisons.
                        if (this.textFragment.files.get(i2).path.equalsIgnoreCase(event.paths.get(i))) {
                            if (event.isFavourite) {
                                this.textFragment.files.get(i2).favourite = true;
                            } else {
                                this.textFragment.files.get(i2).favourite = false;
                            }
                        }
                    }
                }
                if (this.textFragment.adapter != null) {
                    this.textFragment.adapter.notifyDataSetChanged();
                }
                // Since the outer check already demands a non-empty list, this branch always ends
                // with the list shown.
                if (this.textFragment.files == null || this.textFragment.files.size() == 0) {
                    this.textFragment.llEmpty.setVisibility(View.VISIBLE);
                    this.textFragment.recyclerView.setVisibility(View.GONE);
                    return;
                }
                this.textFragment.llEmpty.setVisibility(View.GONE);
                this.textFragment.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
