/*
 * Handles a DeletedEvent for a text-shaped tab. Its paths leave the list unless the event is
 * tagged "Text", compared ignoring case; every other tag is acted on.
 */
package callbacks;

import callback.ResultCallback;
import events.DeletedEvent;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;

/**
 * Drops the files another document tab has deleted.
 */
public final class TextDeleteHandler implements ResultCallback {
    public final TextFragment fragment;

    public TextDeleteHandler(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        DeletedEvent event = (DeletedEvent) obj;
        if (!event.type.equalsIgnoreCase("Text")) {
            fragment.removeFiles(event.paths);
        }
    }
}
