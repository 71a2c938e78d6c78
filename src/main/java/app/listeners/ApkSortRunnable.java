/*
 * Sorts activity.apkList in place by the sort code stored in FilePrefs, then asks the activity to
 * redraw. When the list is null or empty, sorting is skipped but updateView still runs.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.Collections;

import app.filemanager.FilePrefs;
import model.ApkItem;
import tech.norrolor.install.apps.to.sd.App.activity.ApkActivity;

public final class ApkSortRunnable implements Runnable
{

    public final ApkActivity activity;

    public ApkSortRunnable(ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ApkActivity self = this.activity;

        ArrayList<ApkItem> items = self.apkList;
        if (items != null && items.size() != 0)
        {
            // Codes 3/4 pass true and then false to the size comparator, and codes 5/6 do the same
            // for the date comparator.
            switch (FilePrefs.getSortOrder(self)) {
                case 2:
                    // Sorts self.apkList directly; the local items variable names the same list
                    // and is used only for the empty check.
                    Collections.sort(self.apkList, new SortByNameComparator());
                    break;
                case 3:
                    Collections.sort(self.apkList, new SortBySizeComparator(true));
                    break;
                case 4:
                    Collections.sort(self.apkList, new SortBySizeComparator(false));
                    break;
                case 5:
                    Collections.sort(self.apkList, new SortByDateComparator(true));
                    break;
                case 6:
                    Collections.sort(self.apkList, new SortByDateComparator(false));
                    break;
                // Order 1 and any unknown value sort by name, A to Z.
                case 1:
                default:
                    self.sortByDefault();
                    break;
            }
        }
        // Runs after any sort, or after none, so the view always reflects the list's current
        // order.
        self.updateView();
    }
}
