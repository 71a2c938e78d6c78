/*
 * Handles a DeleteCompletedEvent for the home screen. A non-empty path list goes to processPaths,
 * then the views are refreshed in every case, and ImageDataWorker starts only while AppState is
 * not in selection mode.
 */
package app.listeners;

import java.util.ArrayList;

import callback.ResultCallback;
import events.DeleteCompletedEvent;
import app.filemanager.AppState;
import tech.norrolor.install.apps.to.sd.App.activity.HomeActivity;
import tech.norrolor.install.apps.to.sd.service.ImageDataWorker;

public final class HomeRefreshCallback implements ResultCallback {

    public final HomeActivity activity;

    public HomeRefreshCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object t) {
        // The result must be a DeleteCompletedEvent, or this cast throws ClassCastException.
        DeleteCompletedEvent event = (DeleteCompletedEvent)t;
        ArrayList<String> list = event.paths;
        if (list != null && list.size() != 0) {
            new ArrayList();
            activity.processPaths(event.paths);
        }
        activity.refreshViews();
        if (!AppState.inSelectionMode) {
            ImageDataWorker.start(activity);
        }
    }
}
