/*
 * Only name and path; FileItem2 and its subclasses build on these two fields.
 */
package models;

/**
 * One video of the video list.
 */
public class FileItem3 {
    public String name;
    public String path;
}
