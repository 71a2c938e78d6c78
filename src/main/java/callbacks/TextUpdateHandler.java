/*
 * Handles a ScanResult for a text-shaped tab by passing only its paths, the removed ones, to
 * removeFiles. The files the scan found are not added here.
 */
package callbacks;

import callback.ResultCallback;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.fragment.TextFragment;

/**
 * Drops the paths a scan reports as removed, also when it brings no files, which TextLoadListener skips.
 */
public final class TextUpdateHandler implements ResultCallback {
    public final TextFragment fragment;

    public TextUpdateHandler(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        fragment.removeFiles(((ScanResult) obj).paths);
    }
}
