/*
 * Each tab's handler skips an event whose type equals its own tag, ignoring case, and drops the
 * paths otherwise.
 */
package events;

import java.util.ArrayList;

/**
 * The document tab named by type deleted these paths.
 */
public final class DeletedEvent {
    public final String type;
    public final ArrayList<String> paths;

    public DeletedEvent(String type, ArrayList<String> paths) {
        this.type = type;
        this.paths = paths;
    }
}
