/*
 * Adds the selected text files to the favourites or removes them, when a FavouriteChangeEvent
 * tagged "Text" arrives. Each branch walks every item: it updates favourite flags and the saved
 * favourite list, and clears selection on all items. It then redraws the list, hides the bottom
 * bar, zeroes the selected count and tells the host activity. Next it shows a count Toast and
 * posts a FavouritesChangedEvent tagged "Text" with the changed paths, so other lists can update
 * their flags. The saved list is written last.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import callback.ResultCallback;
import app.filemanager.EventBus;
import app.filemanager.FilePrefs;
import events.FavouriteChangeEvent;
import events.FavouritesChangedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.DocumentActivity;

public final class TextFavouriteHandler implements ResultCallback {

    public final TextFragment textFragment;

    public TextFavouriteHandler(TextFragment textFragment2) {
        this.textFragment = textFragment2;
    }

    @Override
    public final void onResult(Object evt) {
        FavouriteChangeEvent event = (FavouriteChangeEvent) evt;
        if (event.type.equalsIgnoreCase("Text")) {
            if (event.isFavourite) {
                ArrayList<String> preFavList2 = FilePrefs.getFavouriteList(this.textFragment.getActivity());
                int count = 0;
                ArrayList<String> arrayList = new ArrayList<>();
                // Only selected items that are not yet favourites are counted and added, so an
                // item already flagged is not prepended to the saved list a second time.
                for (int i = 0; i < this.textFragment.files.size(); i++) {
                    if (this.textFragment.files.get(i).selected) {
                        if (!this.textFragment.files.get(i).favourite) {
                            arrayList.add(this.textFragment.files.get(i).path);
                            // Index 0 keeps the newest favourites at the front of the saved list.
                            preFavList2.add(0, this.textFragment.files.get(i).path);
                            count++;
                        }
                        this.textFragment.files.get(i).favourite = true;
                    }
                    // Runs for every item, selected or not, so the whole list leaves selection
                    // mode.
                    this.textFragment.files.get(i).selected = false;
                    this.textFragment.files.get(i).selectionMode = false;
                }
                this.textFragment.adapter.notifyDataSetChanged();
                this.textFragment.llBottomOption.setVisibility(View.GONE);
                this.textFragment.selectedCount = 0;
                ((DocumentActivity) this.textFragment.activity).updateSelection(0, true, false);
                // Picks singular or plural: a count of 1 gives "1 item added to Favourites.", and
                // 0 or 3 give "0 items…" and "3 items…".
                String mg = count == 1 ? " item added to Favourites." : " items added to Favourites.";
                Toast.makeText(this.textFragment.getActivity(), count + mg, Toast.LENGTH_SHORT).show();
                // Posted before the save, so listeners receive the event before the saved
                // favourite list is written.
                EventBus.getInstance().post(new FavouritesChangedEvent("Text", true, arrayList));
                FilePrefs.saveFavouriteList(this.textFragment.getActivity(), preFavList2);
                return;
            }
            ArrayList<String> preFavList = FilePrefs.getFavouriteList(this.textFragment.getActivity());
            int count2 = 0;
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (int i2 = 0; i2 < this.textFragment.files.size(); i2++) {
                // Only items that are both selected and favourite are counted, so a selected
                // non-favourite adds nothing to the count or the posted paths.
                if (this.textFragment.files.get(i2).selected && this.textFragment.files.get(i2).favourite) {
                    this.textFragment.files.get(i2).favourite = false;
                    count2++;
                    arrayList2.add(this.textFragment.files.get(i2).path);
                    if (preFavList.contains(this.textFragment.files.get(i2).path)) {
                        // ArrayList.remove(Object) drops just the first equal entry in the saved
                        // list.
                        preFavList.remove(this.textFragment.files.get(i2).path);
                    }
                }
                this.textFragment.files.get(i2).selected = false;
                this.textFragment.files.get(i2).selectionMode = false;
            }
            this.textFragment.adapter.notifyDataSetChanged();
            this.textFragment.llBottomOption.setVisibility(View.GONE);
            this.textFragment.selectedCount = 0;
            ((DocumentActivity) this.textFragment.activity).updateSelection(0, true, false);
            // Same singular or plural choice as the add branch, based on how many favourites were
            // removed.
            String mg2 = count2 == 1 ? " item removed from Favourites." : " items removed from Favourites.";
            Toast.makeText(this.textFragment.getActivity(), count2 + mg2, Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FavouritesChangedEvent("Text", false, arrayList2));
            FilePrefs.saveFavouriteList(this.textFragment.getActivity(), preFavList);
        }
    }
}
