/*
 * Flips one entry's selected flag and moves selectedCount by one to match, so the count equals the
 * ticked entries only while every toggle passes through here. It then redraws that row and updates
 * the selection bar.
 */
package app.listeners;

import model.ZipFileItem;
import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;

/**
 * Ticks or unticks one entry and shows the new count.
 */
public final class ItemSelectListener {

    public void onItemSelect(OpenZipFileActivity activity, int position) {
        ZipFileItem item = activity.fileList.get(position);
        item.selected = !item.selected;
        activity.selectedCount += item.selected ? 1 : -1;
        activity.storageAdapter.notifyItemChanged(position);
        activity.updateSelectionState(activity.selectedCount, false, true);
    }
}
