/*
 * Handles a DeleteCompletedEvent for a presentation-shaped tab. Every path it carries leaves the
 * tab's list, with no check of which tab started the delete.
 */
package callbacks;

import callback.ResultCallback;
import events.DeleteCompletedEvent;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;

/**
 * Drops the files a delete anywhere has removed.
 */
public final class PptFileRefreshHandler implements ResultCallback {
    public final PptFragment fragment;

    public PptFileRefreshHandler(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        fragment.removeFiles(((DeleteCompletedEvent) obj).paths);
    }
}
