/*
 * Applies a favourite add or remove request to the Pdf tab's selected items. Each item's flag is
 * updated in the fragment's list and the saved favourite list from FilePrefs is edited in step.
 * Selection is then cleared everywhere and a toast reports the count. A FavouritesChangedEvent
 * carries the changed paths so other tabs can mirror the change, and the edited favourite list is
 * saved last.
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

public final class PdfFavouriteToggleListener implements ResultCallback {
    public final PdfFragment fragment;

    public PdfFavouriteToggleListener(PdfFragment pdfFragment) {
        this.fragment = pdfFragment;
    }

    /**
     * Requests of another type are ignored. Both branches need fragment.files and adapter to be
     * set, since they are used without null checks.
     */
    @Override
    public final void onResult(Object obj) {
        FavouriteChangeEvent favouriteChangeEvent = (FavouriteChangeEvent) obj;
        if (favouriteChangeEvent.type.equalsIgnoreCase("Pdf")) {
            if (favouriteChangeEvent.isFavourite) {
                ArrayList favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
                int count = 0;
                ArrayList changedPaths = new ArrayList();
                for (int i = 0; i < this.fragment.files.size(); i++) {
                    if (this.fragment.files.get(i).selected) {
                        if (!this.fragment.files.get(i).favourite) {
                            changedPaths.add(this.fragment.files.get(i).path);
                            // New favourites go to the front of the saved list. Items that are
                            // already favourite are only re-flagged, so they add no duplicate path
                            // and no count. With three selected items of which one is already
                            // favourite, count ends at 2 and the toast reads "2 items added to
                            // Favourites."
                            favouriteList.add(0, this.fragment.files.get(i).path);
                            count++;
                        }
                        this.fragment.files.get(i).favourite = true;
                    }
                    // Every item leaves selection mode, selected or not, which ends selection for
                    // the whole tab.
                    this.fragment.files.get(i).selected = false;
                    this.fragment.files.get(i).selectionMode = false;
                }
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.llBottomOption.setVisibility(View.GONE);
                this.fragment.selectedCount = 0;
                ((DocumentActivity) this.fragment.host).updateSelection(0, true, false);
                // Only a count of exactly one takes the singular wording; zero reads "0 items
                // ...".
                String message = count == 1 ? " item added to Favourites." : " items added to Favourites.";
                Toast.makeText(this.fragment.getActivity(), count + message, Toast.LENGTH_SHORT).show();
                EventBus.getInstance().post(new FavouritesChangedEvent("Pdf", true, changedPaths));
                FilePrefs.saveFavouriteList(this.fragment.getActivity(), favouriteList);
                return;
            }
            ArrayList favouriteList = FilePrefs.getFavouriteList(this.fragment.getActivity());
            int count = 0;
            ArrayList changedPaths = new ArrayList();
            for (int i = 0; i < this.fragment.files.size(); i++) {
                // Only selected items that are favourite now count; selected non-favourites are
                // left as they are.
                if (this.fragment.files.get(i).selected && this.fragment.files.get(i).favourite) {
                    this.fragment.files.get(i).favourite = false;
                    count++;
                    changedPaths.add(this.fragment.files.get(i).path);
                    // The saved list is edited only if it holds the path. A flagged item with no
                    // saved entry still counts as removed.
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
            ((DocumentActivity) this.fragment.host).updateSelection(0, true, false);
            String message = count == 1 ? " item removed from Favourites." : " items removed from Favourites.";
            Toast.makeText(this.fragment.getActivity(), count + message, Toast.LENGTH_SHORT).show();
            EventBus.getInstance().post(new FavouritesChangedEvent("Pdf", false, changedPaths));
            FilePrefs.saveFavouriteList(this.fragment.getActivity(), favouriteList);
        }
    }
}
