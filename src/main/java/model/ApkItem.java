/*
 * Adds a size, a Date of the last change and the package's icon to the fields FileItem2 holds.
 */
package model;

import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * One APK file of the APK list, with the icon of its package.
 */
public class ApkItem extends FileItem2 {
    public long size;
    public Date lastModifiedDate;
    public Drawable icon;
}
