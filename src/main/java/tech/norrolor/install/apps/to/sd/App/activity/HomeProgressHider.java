/*
 * Ends the loading state on the home screen. It hides the progress layout and the recent-files
 * label, and shows the recent list only when recentList is non-null and non-empty.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

public final class HomeProgressHider implements Runnable {
    public final HomeActivity activity;

    public HomeProgressHider(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        activity.loutProgressBar.setVisibility(View.GONE);
        if (activity.recentList != null && activity.recentList.size() != 0) {
            activity.rvRecent.setVisibility(View.VISIBLE);
        } else {
            activity.rvRecent.setVisibility(View.GONE);
        }
        activity.txtRecentFile.setVisibility(View.GONE);
    }
}
