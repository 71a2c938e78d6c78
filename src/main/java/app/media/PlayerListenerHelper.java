/*
 * Static entry points that accept each player event along with its dr0.b_2 listener and return
 * without touching either. Calling any of them leaves player and listener state unchanged, and no
 * call throws from here whatever the argument values.
 */
package app.media;

import com.yandex.mobile.ads.exo.metadata.Metadata;
import com.yandex.mobile.ads.impl.bc0;
import com.yandex.mobile.ads.impl.cm_2;
import com.yandex.mobile.ads.impl.dp;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.e81;
import com.yandex.mobile.ads.impl.ec0;
import com.yandex.mobile.ads.impl.ns;
import com.yandex.mobile.ads.impl.wf1;
import com.yandex.mobile.ads.impl.zq0;

import java.util.List;

/**
 * No-op default handlers for {@link dr0.b_2} player events.
 */
public final class PlayerListenerHelper {

    /**
     * Kept as a deprecated entry point; since its body is empty, removing its call sites or moving
     * them to onSeekStarted changes no behavior.
     */
    @Deprecated
    public static void onSeekProcessed(dr0.b_2 listener) {

    }

    /**
     * Deprecated and empty like onLoadingStateChanged, so either may be called for loading updates
     * with the same result.
     */
    @Deprecated
    public static void onLoadingChanged(dr0.b_2 listener) {

    }

    /**
     * Takes the same argument types as onPlayWhenReadyChanged and, like it, ignores them.
     */
    @Deprecated
    public static void onPlayWhenReadyChangedLegacy(dr0.b_2 listener, boolean playWhenReady, int reason) {

    }

    /**
     * The deprecated list form of cue delivery; onCues takes an e81 instead, and both bodies are
     * empty.
     */
    @Deprecated
    public static void onCuesChanged(dr0.b_2 listener, List cues) {

    }

    public static void onMediaItemTransition(dr0.b_2 listener, bc0 item, int reason) {

    }

    public static void onMetadataChanged(dr0.b_2 listener, Metadata metadata) {

    }

    public static void onPlaybackStateChanged(dr0.b_2 listener, boolean playWhenReady, int playbackState) {

    }

    public static void onRenderedFirstFrame(dr0.b_2 listener) {

    }

    public static void onPlayWhenReadyChanged(dr0.b_2 listener, boolean playWhenReady, int reason) {

    }

    public static void onCues(dr0.b_2 listener, e81 cues) {

    }

    public static void onDeviceVolumeChanged(dr0.b_2 listener, ns volumeInfo) {

    }

    public static void onVideoSizeChanged(dr0.b_2 listener, int width, int height) {

    }

    public static void onAudioSessionIdChanged(dr0.b_2 listener, ns sessionId) {

    }

    public static void onSeekStarted(dr0.b_2 listener) {

    }

    public static void onPlaybackSpeedChanged(dr0.b_2 listener, int speed) {

    }

    public static void onTrackSelectionChanged(dr0.b_2 listener, cm_2 tracks) {

    }

    public static void onLoadingStateChanged(dr0.b_2 listener, boolean isLoading) {

    }

    public static void onIsPlayingChanged(dr0.b_2 listener, boolean isPlaying) {

    }

    public static void onSkipSilenceEnabledChanged(dr0.b_2 listener, boolean skipSilenceEnabled) {

    }

    public static void onAudioInputFormatChanged(dr0.b_2 listener, zq0 format) {

    }

    public static void onDeviceInfoChanged(dr0.b_2 listener, ec0 info) {

    }

    /**
     * Accepts the combined event set without reading it, so no per-event handler here is triggered
     * from it.
     */
    public static void onEvents(dr0.b_2 listener, dr0.a_2 events) {

    }

    public static void onAudioAttributesChanged(dr0.b_2 listener, dp attributes) {

    }

    public static void onShuffleModeChanged(dr0.b_2 listener, int shuffleMode) {

    }

    public static void onRepeatModeChanged(dr0.b_2 listener, int repeatMode) {

    }

    public static void onVideoInputFormatChanged(dr0.b_2 listener, wf1 format) {

    }

    public static void onVolumeChanged(dr0.b_2 listener, float volume) {

    }

    /**
     * Receives both positions and the reason but keeps none of them, so no discontinuity is
     * recorded.
     */
    public static void onPositionDiscontinuity(dr0.b_2 listener,
                                               dr0.c_2 oldPosition,
                                               dr0.c_2 newPosition,
                                               int reason) {

    }
}
