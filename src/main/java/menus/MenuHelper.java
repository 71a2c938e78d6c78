/*
 * Looks up both ids in the popup's menu and sets each item's visibility. Each id must be an item
 * of that menu, since findItem's result is used without a check.
 */
package menus;

import android.widget.PopupMenu;

/**
 * Shows or hides two items of a popup menu.
 */
public final class MenuHelper {

    public static void setItemsVisible(PopupMenu popup, int firstId, boolean firstVisible, int secondId, boolean secondVisible) {
        popup.getMenu().findItem(firstId).setVisible(firstVisible);
        popup.getMenu().findItem(secondId).setVisible(secondVisible);
    }
}
