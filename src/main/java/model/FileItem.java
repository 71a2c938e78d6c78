/*
 * Plain data filled by TextLoader.collect: size in bytes from File.length, lastModified in
 * milliseconds, and type as the MIME type of the path.
 */
package model;

/**
 * One row of a document list. selectionMode shows the row's check box, selected ticks it.
 */
public class FileItem {
    public String name;
    public String path;
    public long size;
    public long lastModified;
    public String type;
    public boolean favourite;
    public boolean selected;
    public boolean selectionMode;
    public boolean isFolder;
}
