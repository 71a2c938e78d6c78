/*
 * Scan-completion callback with an empty body, passed when the finished .zip file is scanned.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ZipScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
