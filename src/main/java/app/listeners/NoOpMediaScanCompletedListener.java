/*
 * Receives the media scanner's completion callback and does nothing with the path or the Uri.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpMediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener
{
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
