/*
 * Adds a MIME type and flags for folder, favourite, selection and check state to the name and path
 * it inherits.
 */
package model;

import models.FileItem3;

/**
 * One file of the home, search, APK, audio and image lists; name and path come from FileItem3.
 */
public class FileItem2 extends FileItem3 {
    public String mimeType;
    public boolean directory;
    public boolean favourite;
    public boolean selected;
    public boolean checked;
}
