/*
 * Carries the tab's tag, the direction of the change and the affected paths. The constructor keeps
 * the given list itself, so later changes to that list show through.
 */
package events;

import java.util.ArrayList;

/**
 * Tells the other tabs that the tab named by type added (isFavourite) or removed these paths as
 * favourites.
 */
public final class FavouritesChangedEvent {
    public final String type;
    public final boolean isFavourite;
    public final ArrayList<String> paths;

    public FavouritesChangedEvent(String type, boolean isFavourite, ArrayList<String> paths) {
        this.type = type;
        this.isFavourite = isFavourite;
        this.paths = paths;
    }
}
