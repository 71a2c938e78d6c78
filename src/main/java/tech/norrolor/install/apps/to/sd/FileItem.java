/*
 * Holds one entry for the transfer list. Everything is fixed at construction except the selection
 * flag, which FileAdapter flips as boxes are ticked.
 */
package tech.norrolor.install.apps.to.sd;

/**
 * One row of MainActivity's folder list: a file or folder with its recursive size and, for a
 * folder, the number of files under it.
 */
public class FileItem {
    private final String path;
    private final String name;
    private final boolean dir;
    /**
     * A boxed Long, so it can be null. FileAdapter unboxes it both when formatting and when
     * summing the selection.
     */
    private final Long size;
    /**
     * FileAdapter reads this only for folder rows.
     */
    private final int count;
    private boolean selected;

    public FileItem(String path, String name, boolean dir, Long size, int count, boolean selected) {
        this.path = path;
        this.name = name;
        this.dir = dir;
        this.size = size;
        this.count = count;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isDir() {
        return dir;
    }

    public Long getSize() {
        return size;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
