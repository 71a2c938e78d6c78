/*
 * Trims the activity's breadcrumb list until the tapped step is the last one, then reloads the
 * list for that folder. Tapping step 0 of five steps leaves only the first. Tapping the last step
 * removes nothing and just reloads.
 */
package app.listeners;

import tech.norrolor.install.apps.to.sd.App.activity.OpenZipFileActivity;

/**
 * A tap on a breadcrumb step goes back up to that folder of the archive.
 */
public final class HeaderClickListener {
    public final OpenZipFileActivity activity;

    public HeaderClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    public void onHeaderClick(int position) {
        while (activity.headerList.size() > position + 1) {
            activity.headerList.remove(activity.headerList.size() - 1);
        }
        activity.reloadList();
    }
}
