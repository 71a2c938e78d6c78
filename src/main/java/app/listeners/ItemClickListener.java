/*
 * Routes a tap on an entry of the opened archive. A file is passed to the adapter's shared select
 * listener, which toggles its tick. A folder's name is appended to the breadcrumb list and the
 * list is reloaded, so the folder shown follows the path the breadcrumbs spell out.
 */
package app.listeners;

import model.ZipFileItem;
import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;
import tech.norrolor.install.apps.to.sd.adapter.ZipStorageAdapter;

/**
 * A tap on a folder entry opens it as the next breadcrumb step; a tap on a file selects it.
 */
public final class ItemClickListener {
    public final OpenZipFileActivity activity;

    public ItemClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position) {
        ZipFileItem item = activity.fileList.get(position);
        if (!item.isFolder) {
            ZipStorageAdapter.itemSelectListener.onItemSelect(activity, position);
            return;
        }
        activity.headerList.add(item.name);
        activity.reloadList();
    }
}
