/*
 * Compares ApkItem sizes with Long.compare, which never overflows as a subtraction could, and
 * negates the result when largestFirst is set.
 */
package app.listeners;

import java.util.Comparator;

import model.ApkItem;

/**
 * APK size: largest first (sort code 3) or smallest first (code 4).
 */
public final class SortBySizeComparator implements Comparator {
    public final boolean largestFirst;

    public SortBySizeComparator(boolean largestFirst) {
        this.largestFirst = largestFirst;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = Long.compare(((ApkItem) a).size, ((ApkItem) b).size);
        return largestFirst ? -result : result;
    }
}
