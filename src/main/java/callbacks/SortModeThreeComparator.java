/*
 * Swaps the arguments of Long.compare, so sizes 10 and 200 sort as 200, then 10.
 */
package callbacks;

import java.util.Comparator;

import model.FileItem;

/**
 * Sort code 3: size, largest first.
 */
public final class SortModeThreeComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((FileItem) b).size, ((FileItem) a).size);
    }
}
