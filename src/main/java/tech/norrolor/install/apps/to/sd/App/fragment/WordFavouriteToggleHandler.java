/*
 * Applies a favourite add or remove request to the selected items of the Word list and stores the
 * result. For an event tagged "Word" it loads the stored favourite list from FilePrefs, walks
 * every item, changes the selected ones and clears selection everywhere. Then it redraws, hides
 * the bottom bar, resets selectedCount, reports zero to DocumentActivity, toasts a count, posts
 * FavouritesChangedEvent with the changed paths and saves the list. files and adapter are
 * dereferenced without null checks, so both must exist when such an event arrives.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import callback.ResultCallback;
import events.FavouriteChangeEvent;
import events.FavouritesChangedEvent;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;

public final class WordFavouriteToggleHandler implements ResultCallback {
    public final WordFragment fragment;

    public WordFavouriteToggleHandler(WordFragment wordFragment) {
        this.fragment = wordFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        FavouriteChangeEvent favouriteChangeEvent = (FavouriteChangeEvent) obj;
        if (favouriteChangeEvent.type.equalsIgnoreCase("Word")) {
            int index = 0;
            if (favouriteChangeEvent.isFavourite) {
                ArrayList favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
                ArrayList addedPaths = new ArrayList();
                int addedCount = 0;
                // When adding, only selected items not yet flagged are counted and inserted at the
                // front of the stored list, so a flagged item is not inserted twice. Selecting A
                // then B turns the list into [B, A, ...earlier entries].
                while (index < this.fragment.files.size()) {
                    if (this.fragment.files.get(index).selected) {
                        if (!this.fragment.files.get(index).favourite) {
                            addedCount++;
                            addedPaths.add(this.fragment.files.get(index).path);
                            favouriteList.add(0, this.fragment.files.get(index).path);
                        }
                        this.fragment.files.get(index).favourite = true;
                    }
                    // All items, selected or not, drop out of selection mode here, which ends
                    // multi-select for the whole list.
                    this.fragment.files.get(index).selected = false;
                    this.fragment.files.get(index).selectionMode = false;
                    index++;
                }
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.llBottomOption.setVisibility(View.GONE);
                // The wording depends only on the count: 1 yields "1 item added to Favourites.",
                // while 0 or 3 yield "0 items added to Favourites." or "3 items added to
                // Favourites."
                String str = addedCount == 1 ? " item added to Favourites." : " items added to Favourites.";
                this.fragment.selectedCount = 0;
                ((DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
                Toast.makeText(this.fragment.getActivity(), addedCount + str, Toast.LENGTH_SHORT).show();
                // Only newly added paths are posted. WordFavouriteStateHandler skips the "Word"
                // tag, while handlers of other types, such as ExcelFavouriteStateHandler, use it
                // to set their own flags.
                EventBus.getInstance().post(new FavouritesChangedEvent("Word", true, addedPaths));
                FilePrefs.saveFavouriteList(this.fragment.getActivity(), favouriteList);
                return;
            }
            ArrayList favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
            ArrayList removedPaths = new ArrayList();
            int removedCount = 0;
            while (index < this.fragment.files.size()) {
                // When removing, an item must be both selected and flagged. For example, 4
                // selected items of which 1 is a favourite give removedCount 1 and the toast "1
                // item removed from Favourites."
                if (this.fragment.files.get(index).selected && this.fragment.files.get(index).favourite) {
                    this.fragment.files.get(index).favourite = false;
                    removedCount++;
                    removedPaths.add(this.fragment.files.get(index).path);
                    // Because of this check, a flagged path missing from the stored list still
                    // counts and is still posted in removedPaths.
                    if (favouriteList.contains(this.fragment.files.get(index).path)) {
                        favouriteList.remove(this.fragment.files.get(index).path);
                    }
                }
                this.fragment.files.get(index).selected = false;
                this.fragment.files.get(index).selectionMode = false;
                index++;
            }
            this.fragment.adapter.notifyDataSetChanged();
            this.fragment.llBottomOption.setVisibility(View.GONE);
            String suffix = removedCount == 1 ? " item removed from Favourites." : " items removed from Favourites.";
            this.fragment.selectedCount = 0;
            ((DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
            Toast.makeText(this.fragment.getActivity(), removedCount + suffix, Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FavouritesChangedEvent("Word", false, removedPaths));
            FilePrefs.saveFavouriteList(this.fragment.getActivity(), favouriteList);
        }
    }
}
