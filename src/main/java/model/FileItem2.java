package model;

/**
 * One file of the home, search and size-sorted lists.
 */
public class FileItem2 {
    public String name;
    public String path;
    public String mimeType;
    public boolean directory;
    public boolean favourite;
    public boolean selected;
    public boolean checked;
}
