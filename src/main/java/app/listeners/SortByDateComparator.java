/*
 * Compares the ApkItems' lastModifiedDate values and flips the sign of the result when newestFirst
 * is set, so one class serves both sort directions.
 */
package app.listeners;

import java.util.Comparator;

import model.ApkItem;

/**
 * APK modification time: newest first (sort code 5) or oldest first (code 6).
 */
public final class SortByDateComparator implements Comparator {
    public final boolean newestFirst;

    public SortByDateComparator(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = ((ApkItem) a).lastModifiedDate.compareTo(((ApkItem) b).lastModifiedDate);
        return newestFirst ? -result : result;
    }
}
