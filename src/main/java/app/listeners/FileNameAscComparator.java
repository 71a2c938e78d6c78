/*
 * Orders FileItem3 names A to Z ignoring case, so "apple" and "Apple" compare equal and keep their
 * order in a stable sort.
 */
package app.listeners;

import java.util.Comparator;

import models.FileItem3;

/**
 * Video name, A to Z, ignoring case.
 */
public final class FileNameAscComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ((FileItem3) a).name.compareToIgnoreCase(((FileItem3) b).name);
    }
}
