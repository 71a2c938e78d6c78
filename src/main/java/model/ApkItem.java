package model;

import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * One APK file of the APK list, with the icon of its package.
 */
public class ApkItem {
    public String apkName;
    public String path;
    public long size;
    public Date lastModifiedDate;
    public Drawable icon;
    public boolean selected;
    public boolean checked;
}
