/*
 * Carries the removed paths; PptFileRefreshHandler and TextReloadHandler drop each one from their
 * tab's list.
 */
package events;

import java.util.ArrayList;

/**
 * A delete has finished; these paths are gone.
 */
public final class DeleteCompletedEvent {
    public final ArrayList<String> paths;

    public DeleteCompletedEvent(ArrayList<String> paths) {
        this.paths = paths;
    }
}
