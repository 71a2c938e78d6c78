/*
 * Orders FileItem2 entries by the on-disk size at their paths, smallest first. File.length gives 0
 * for a missing file, so such files sort first.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;

import model.FileItem2;

public final class AscendingFileSizeComparator
        implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1) {
        String p1 = ((FileItem2) obj).path;
        String p2 = ((FileItem2)obj1).path;
        return Long.valueOf(new File(p1).length()).compareTo(Long.valueOf((new File(p2)).length()));
    }
}
