/*
 * Handles a ScanResult for a presentation-shaped tab by passing only its paths, the removed ones,
 * to removeFiles. The files the scan found are not added here.
 */
package callbacks;

import callback.ResultCallback;
import events.ScanResult;
import tech.norrolor.install.apps.to.sd.App.fragment.PptFragment;

/**
 * Drops the paths a scan reports as removed, also when it brings no files, which PptFileLoadedListener skips.
 */
public final class PptFileCopiedHandler implements ResultCallback {
    public final PptFragment fragment;

    public PptFileCopiedHandler(PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        fragment.removeFiles(((ScanResult) obj).paths);
    }
}
