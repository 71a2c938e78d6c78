package interfaces;

/**
 * The screen that hosts the document tabs (DocumentActivity). The tabs keep it under this type and
 * cast it back to DocumentActivity to update its selection toolbar.
 */
public interface DocumentHost {
}
