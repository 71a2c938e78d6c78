/*
 * Implements the media scanner's completion callback with an empty body, so scan-completed
 * notifications are received and ignored.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String s, Uri uri) {
    }
}
