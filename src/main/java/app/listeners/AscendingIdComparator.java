/*
 * Orders AudioItem entries by their id, lowest first, using Long.compareTo, so very large ids
 * cannot overflow the result.
 */
package app.listeners;

import java.util.Comparator;

import app.model.AudioItem;

public final class AscendingIdComparator
        implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1) {
        long id1 = ((AudioItem) obj).id;
        long id2 = ((AudioItem)obj1).id;
        return Long.valueOf(id1).compareTo(Long.valueOf(id2));
    }
}
