/*
 * Extends FileItem2 with a long id, the value that the date sorts compare.
 */
package app.model;

import model.FileItem2;

/**
 * One audio file of the audio list. Its id is the file's modification time, so ordering by id
 * orders the list by date (sort codes 5 and 6).
 */
public class AudioItem extends FileItem2 {
    public long id;
}
