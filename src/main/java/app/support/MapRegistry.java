/*
 * Keeps maps in a list guarded by the list's own lock. unregister removes the first equal entry,
 * and does nothing if none matches.
 */
package app.support;

import java.util.ArrayList;
import java.util.Map;

public final class MapRegistry<T> {
    public final ArrayList items = new ArrayList();

    public final void unregister(Map map) {
        synchronized (this.items) {
            this.items.remove(map);
        }
    }
}
