/*
 * DocumentActivity posts it from the star button. type is the shown tab's tag, and isFavourite is
 * true while the unfilled star shows.
 */
package events;

/**
 * Asks the document tab named by type to add (isFavourite) or remove its selected files as
 * favourites.
 */
public final class FavouriteChangeEvent {
    public final String type;
    public final boolean isFavourite;

    public FavouriteChangeEvent(String type, boolean isFavourite) {
        this.type = type;
        this.isFavourite = isFavourite;
    }
}
