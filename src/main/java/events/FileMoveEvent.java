/*
 * Pairs the old and new File of one rename or move; both are stored as given.
 */
package events;

import java.io.File;

/**
 * A file renamed or moved from oldFile to newFile.
 */
public final class FileMoveEvent {
    public final File oldFile;
    public final File newFile;

    public FileMoveEvent(File oldFile, File newFile) {
        this.oldFile = oldFile;
        this.newFile = newFile;
    }
}
