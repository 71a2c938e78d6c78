/*
 * Handles a favourite-change event for the "Xml" type. Each selected file in the fragment is
 * marked or unmarked as a favourite, and selection mode ends for the whole list, the bottom bar
 * and the host activity. Adding inserts new paths at the head of the favourites list kept in
 * FilePrefs, and removing takes them out. A toast reports the count, a FavouritesChangedEvent
 * carries the changed paths, and the edited list is saved after that. The fragment's files,
 * adapter and views are used directly and must be ready.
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

public final class XmlFavouriteHandler implements ResultCallback {

    public final XmlFragment fragment;


    @Override
    public final void onResult(Object event) {
        FavouriteChangeEvent e = (FavouriteChangeEvent) event;
        // Matching ignores case, and events for other types are ignored.
        if (e.type.equalsIgnoreCase("Xml")) {
            int count = 0;
            if (e.isFavourite) {
                String msg = "item added to Favourites.";
                // One copy of the stored list is loaded here, edited in the loop and saved at the
                // end of the branch.
                ArrayList<String> dbList = FilePrefs.getFavouriteList(fragment.getActivity());
                ArrayList<String> changedList = new ArrayList<>();
                int idx = 0;
                while (idx < fragment.files.size()) {
                    if (fragment.files.get(idx).selected) {
                        // Items already marked favourite are skipped, so they are neither counted
                        // nor stored twice.
                        if (!fragment.files.get(idx).favourite) {
                            changedList.add(fragment.files.get(idx).path);
                            // Inserting at index 0 puts later list items ahead, so selected C then
                            // D are stored as D, C before the existing entries.
                            dbList.add(0, fragment.files.get(idx).path);
                            count++;
                        }
                        fragment.files.get(idx).favourite = true;
                    }
                    // The selection flags are cleared on every item, not only on the selected
                    // ones.
                    fragment.files.get(idx).selected = false;
                    fragment.files.get(idx).selectionMode = false;
                    idx++;
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.llBottomOption.setVisibility(View.GONE);
                fragment.selectedCount = 0;
                ((DocumentActivity) fragment.host).updateSelection(0, true, false);
                // Only a count of exactly one keeps the singular, so nothing changed shows "0
                // items added to Favourites.".
                if (count != 1) {
                    msg = "items added to Favourites.";
                }
                Toast.makeText(fragment.getActivity(), count + " " + msg, Toast.LENGTH_SHORT).show();
                // Only paths that really became favourites are posted.
                EventBus.getInstance().post(new FavouritesChangedEvent("Xml", true, changedList));
                FilePrefs.saveFavouriteList(fragment.getActivity(), dbList);
                return;
            }
            String msg2 = "item removed from Favourites.";
            ArrayList<String> dbList2 = FilePrefs.getFavouriteList(fragment.getActivity());
            ArrayList<String> changedList2 = new ArrayList<>();
            int idx2 = 0;
            while (idx2 < fragment.files.size()) {
                // An item changes only when it is both selected and currently a favourite.
                if (fragment.files.get(idx2).selected && fragment.files.get(idx2).favourite) {
                    fragment.files.get(idx2).favourite = false;
                    count++;
                    changedList2.add(fragment.files.get(idx2).path);
                    // remove(Object) takes out one occurrence, so a duplicated stored path leaves
                    // one entry behind.
                    if (dbList2.contains(fragment.files.get(idx2).path)) {
                        dbList2.remove(fragment.files.get(idx2).path);
                    }
                }
                fragment.files.get(idx2).selected = false;
                fragment.files.get(idx2).selectionMode = false;
                idx2++;
            }
            fragment.adapter.notifyDataSetChanged();
            fragment.llBottomOption.setVisibility(View.GONE);
            fragment.selectedCount = 0;
            ((DocumentActivity) fragment.host).updateSelection(0, true, false);
            if (count != 1) {
                msg2 = "items removed from Favourites.";
            }
            Toast.makeText(fragment.getActivity(), count + " " + msg2, Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FavouritesChangedEvent("Xml", false, changedList2));
            FilePrefs.saveFavouriteList(fragment.getActivity(), dbList2);
        }
    }

    public XmlFavouriteHandler(XmlFragment xmlFragment) {
        this.fragment = xmlFragment;
    }
}
