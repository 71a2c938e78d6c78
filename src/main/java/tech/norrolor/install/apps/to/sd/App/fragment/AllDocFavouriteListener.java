/*
 * Applies an add-to or remove-from Favourites request, sent as a FavouriteChangeEvent of type
 * "ALLDoc", to every selected document in the fragment's list. Selected items are updated in
 * place, every item's selection flags are cleared and the selection UI is reset. A toast then
 * reports the count, and a FavouritesChangedEvent carrying the affected paths is posted so other
 * listeners can update their copies. Finally the stored favourite list is written back through
 * FilePrefs.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import callback.ResultCallback;
import events.FavouriteChangeEvent;
import events.FavouritesChangedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;

public final class AllDocFavouriteListener implements ResultCallback {
    public final AllDocumentFragment fragment;

    public AllDocFavouriteListener(AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object obj) {
        FavouriteChangeEvent favouriteChangeEvent = (FavouriteChangeEvent) obj;
        if (favouriteChangeEvent.type.equalsIgnoreCase("ALLDoc")) {
            int count;
            if (favouriteChangeEvent.isFavourite) {
                // The stored list is read fresh, changed in memory and saved only at the end of
                // the branch.
                ArrayList<String> favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
                ArrayList<String> addedPaths = new ArrayList<>();
                count = 0;
                // Every item leaves this loop with selection off, whether it was selected or not,
                // so the pass also ends selection mode.
                for (int i = 0; i < this.fragment.files.size(); i++) {
                    if (this.fragment.files.get(i).selected) {
                        // Only selected items not already marked favourite are counted and stored.
                        // For example, three selected items of which one is already a favourite
                        // give a count of 2.
                        if (!this.fragment.files.get(i).favourite) {
                            addedPaths.add(this.fragment.files.get(i).path);
                            // Inserting at index 0 puts the newest favourites at the front of the
                            // stored list.
                            favouriteList.add(0, this.fragment.files.get(i).path);
                            count++;
                        }
                        this.fragment.files.get(i).favourite = true;
                    }
                    this.fragment.files.get(i).selected = false;
                    this.fragment.files.get(i).selectionMode = false;
                }
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.llBottomOption.setVisibility(View.GONE);
                this.fragment.selectedCount = 0;
                ((DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
                // Only a count of exactly 1 takes the singular wording; a count of 0 reads "0
                // items added to Favourites."
                String message = count == 1 ? " item added to Favourites." : " items added to Favourites.";
                Toast.makeText(this.fragment.getActivity(), count + message, Toast.LENGTH_SHORT).show();
                // Only the newly added paths travel with the event, so a receiver that matches on
                // paths touches only entries whose state changed.
                EventBus.getInstance().post(new FavouritesChangedEvent("ALLDoc", true, addedPaths));
                FilePrefs.saveFavouriteList(this.fragment.getActivity(), favouriteList);
                // The return keeps the removal branch below from running after an add.
                return;
            }
            ArrayList<String> favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
            ArrayList<String> removedPaths = new ArrayList<>();
            count = 0;
            for (int i = 0; i < this.fragment.files.size(); i++) {
                // Only selected items that are currently favourites are counted, so a selected
                // non-favourite adds nothing to count or removedPaths.
                if (this.fragment.files.get(i).selected && this.fragment.files.get(i).favourite) {
                    this.fragment.files.get(i).favourite = false;
                    count++;
                    removedPaths.add(this.fragment.files.get(i).path);
                    // ArrayList.remove(Object) drops only the first equal path, compared
                    // case-sensitively by String.equals; paths missing from the stored list are
                    // skipped.
                    if (favouriteList.contains(this.fragment.files.get(i).path)) {
                        favouriteList.remove(this.fragment.files.get(i).path);
                    }
                }
                this.fragment.files.get(i).selected = false;
                this.fragment.files.get(i).selectionMode = false;
            }
            this.fragment.adapter.notifyDataSetChanged();
            this.fragment.llBottomOption.setVisibility(View.GONE);
            this.fragment.selectedCount = 0;
            ((DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
            String message = count == 1 ? " item removed from Favourites." : " items removed from Favourites.";
            Toast.makeText(this.fragment.getActivity(), count + message, Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FavouritesChangedEvent("ALLDoc", false, removedPaths));
            FilePrefs.saveFavouriteList(this.fragment.getActivity(), favouriteList);
        }
    }
}
