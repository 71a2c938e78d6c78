/*
 * Holds only the header's title text, with no files of its own.
 */
package models;

/**
 * The day header above a group of videos.
 */
public class FolderHeaderItem {
    public String title;
}
