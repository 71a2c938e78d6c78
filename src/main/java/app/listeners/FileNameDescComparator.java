/*
 * Swaps the arguments of the case-insensitive name comparison, turning A to Z into Z to A.
 */
package app.listeners;

import java.util.Comparator;

import models.FileItem3;

/**
 * Video name, Z to A, ignoring case.
 */
public final class FileNameDescComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((FileItem3) b).name.compareToIgnoreCase(((FileItem3) a).name);
    }
}
