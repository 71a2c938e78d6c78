/*
 * Orders FileItem3 entries newest first by swapping the arguments; each time is read from disk,
 * and a missing file reads as 0 and sorts last.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

import models.FileItem3;

/**
 * Video modification time read from disk, newest first.
 */
public final class FileDateDescComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(new File(((FileItem3) b).path).lastModified(), new File(((FileItem3) a).path).lastModified());
    }
}
