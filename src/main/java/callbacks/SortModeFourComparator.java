/*
 * Orders FileItems by size with Long.compare in argument order, so sizes 10 and 200 sort as 10,
 * then 200.
 */
package callbacks;

import java.util.Comparator;

import model.FileItem;

/**
 * Sort code 4: size, smallest first.
 */
public final class SortModeFourComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((FileItem) a).size, ((FileItem) b).size);
    }
}
