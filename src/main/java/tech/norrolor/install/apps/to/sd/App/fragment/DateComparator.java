/*
 * Orders FileItem entries by their lastModified value, smallest first, or largest first when
 * newestFirst is set. TextFragment.sortByDate uses it for sort modes 5 and 6.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import java.util.Comparator;

import model.FileItem;

public final class DateComparator implements Comparator {
    public final boolean newestFirst;
    public DateComparator(boolean newestFirst) {
        this.newestFirst = newestFirst;
    }
    @Override
    public final int compare(Object objectA, Object objectB) {
        FileItem a = (FileItem)objectA;
        FileItem b = (FileItem)objectB;
        int result;
        try {
            if (newestFirst) {
                // Swapping the operands reverses the order: with a at 100 and b at 200 this
                // returns 1, so a sorts after b.
                result = Long.valueOf(b.lastModified).compareTo(Long.valueOf(a.lastModified));
            } else {
                result = Long.valueOf(a.lastModified).compareTo(Long.valueOf(b.lastModified));
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }
}
