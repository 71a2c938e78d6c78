/*
 * Scan-completion callback with an empty body, passed to the media scanner after a successful
 * rename.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
