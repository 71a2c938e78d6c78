/*
 * Plain fields for one archive entry: display name, size, folder flag and selection state.
 */
package model;

/**
 * One entry of the archive OpenZipFileActivity has open. path is the entry's name in the archive;
 * a folder's ends with "/".
 */
public class ZipFileItem {
    public String name;
    public String path;
    public long size;
    public boolean isFolder;
    public boolean selected;
}
