/*
 * Scan-completion callback with an empty body, passed when the deleted .ZIP parent folder is
 * rescanned.
 */
package tech.norrolor.install.apps.to.sd.App.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ExtraFileScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
