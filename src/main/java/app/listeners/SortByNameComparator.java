/*
 * Passes the arguments in reverse to the case-insensitive name comparison, which turns A to Z into
 * Z to A.
 */
package app.listeners;

import java.util.Comparator;

import model.ApkItem;

/**
 * Sort code 2: APK name, Z to A, ignoring case. Code 1, A to Z, is the activity's default order.
 */
public final class SortByNameComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((ApkItem) b).name.compareToIgnoreCase(((ApkItem) a).name);
    }
}
