/*
 * Sets one field on each of two platform builders; the builders change in place, so callers need
 * not keep the returned builder.
 */
package app.media;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class PlaybackMetricsHelper {

    public static void applyUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
