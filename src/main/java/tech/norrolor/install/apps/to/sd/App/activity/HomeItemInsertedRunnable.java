/*
 * Tells HomeActivity's recent adapter that an item was inserted at the position equal to the
 * list's current size, then hides the progress layout; it does nothing while the adapter is null.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

public final class HomeItemInsertedRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeItemInsertedRunnable(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        if (activity.recentAdapter != null) {
            activity.recentAdapter.notifyItemInserted(activity.recentList.size());
            activity.loutProgressBar.setVisibility(View.GONE);
        }
    }
}
