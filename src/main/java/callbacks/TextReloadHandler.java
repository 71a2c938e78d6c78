/*
 * Handles a DeleteCompletedEvent for a text-shaped tab. Every path it carries leaves the tab's
 * list, whichever tab started the delete.
 */
package callbacks;

import callback.ResultCallback;
import events.DeleteCompletedEvent;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;

/**
 * Drops the files a delete anywhere has removed.
 */
public final class TextReloadHandler implements ResultCallback {
    public final TextFragment fragment;

    public TextReloadHandler(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        fragment.removeFiles(((DeleteCompletedEvent) obj).paths);
    }
}
