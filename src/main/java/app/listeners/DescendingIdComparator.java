/*
 * Orders AudioItem entries by id, highest first, by comparing the second argument's id against the
 * first's with Long.compareTo.
 */
package app.listeners;

import java.util.Comparator;

import app.model.AudioItem;

public final class DescendingIdComparator
        implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1) {
        long id1 = ((AudioItem) obj1).id;
        long id2 = ((AudioItem)obj).id;
        return Long.valueOf(id1).compareTo(Long.valueOf(id2));
    }
}
