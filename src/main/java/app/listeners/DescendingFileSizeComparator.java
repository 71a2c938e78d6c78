/*
 * Orders FileItem2 entries by on-disk size, largest first. It does this by comparing the second
 * argument's length against the first's.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

import model.FileItem2;

public final class DescendingFileSizeComparator
        implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1) {
        String p1 = ((FileItem2) obj1).path;
        String p2 = ((FileItem2)obj).path;
        return Long.valueOf(new File(p1).length()).compareTo(Long.valueOf((new File(p2)).length()));
    }
}
