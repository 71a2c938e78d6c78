/*
 * Handles a DeletedEvent for a presentation-shaped tab. Its paths leave the list unless the event
 * is tagged "Ppt", compared ignoring case; every other tag is acted on.
 */
package callbacks;

import callback.ResultCallback;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;

/**
 * Drops the files another document tab has deleted.
 */
public final class PptDeletedHandler implements ResultCallback {
    public final PptFragment fragment;

    public PptDeletedHandler(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        DeletedEvent event = (DeletedEvent) obj;
        if (!event.type.equalsIgnoreCase("Ppt")) {
            fragment.removeFiles(event.paths);
        }
    }
}
