/*
 * Passes the paths from a DeleteCompletedEvent to VideoActivity.updateVideoList, but only when
 * that list is non-null and non-empty. Otherwise it does nothing, and unlike the home handler it
 * never refreshes views.
 */
package app.listeners;

import java.util.ArrayList;

import callback.ResultCallback;
import events.DeleteCompletedEvent;
import tech.norrolor.install.apps.to.sd.App.activity.VideoActivity;

public final class VideoListCallback implements ResultCallback
{

    public final VideoActivity activity;

    public VideoListCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object t) {
        // A result that is not a DeleteCompletedEvent makes this cast throw.
        DeleteCompletedEvent event = (DeleteCompletedEvent)t;
        ArrayList<String> list = event.paths;
        if (list != null && list.size() != 0) {
            new ArrayList();
            activity.updateVideoList(event.paths);
        }
    }
}
