/*
 * DocumentActivity.clearSelection posts it with the tag of the tab at a pager position.
 */
package events;

/**
 * Asks the document tab named by type to clear its selection.
 */
public final class FileTypeEvent {
    public final String type;

    public FileTypeEvent(String type) {
        this.type = type;
    }
}
