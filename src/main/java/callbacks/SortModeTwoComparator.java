/*
 * Swapping the arguments reverses compareToIgnoreCase, so "apple" and "Banana" sort as "Banana",
 * then "apple".
 */
package callbacks;

import java.util.Comparator;

import model.FileItem;

/**
 * Sort code 2: name, Z to A, ignoring case.
 */
public final class SortModeTwoComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((FileItem) b).name.compareToIgnoreCase(((FileItem) a).name);
    }
}
