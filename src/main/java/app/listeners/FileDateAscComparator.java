/*
 * Orders FileItem3 entries oldest first, reading each path's modification time from disk on every
 * comparison. A missing file reads as 0 and sorts first.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

import models.FileItem3;

/**
 * Video modification time read from disk, oldest first.
 */
public final class FileDateAscComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(new File(((FileItem3) a).path).lastModified(), new File(((FileItem3) b).path).lastModified());
    }
}
