/*
 * Runnable that, when run, passes the listener set, video ad and player error to e40.m; it stores
 * the caller's set itself, so any changes made to it before run are what e40.m receives.
 */
package app.media;

import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashSet;
import java.util.Set;

public final class VideoAdErrorTask implements Runnable {

    public final VideoAd videoAd;
    public final InstreamAdPlayerError error;
    public final Set listeners;

    public VideoAdErrorTask(HashSet listenerSet, VideoAd ad, InstreamAdPlayerError err) {
        this.listeners = listenerSet;
        this.videoAd = ad;
        this.error = err;
    }

    @Override
    public final void run() {
        e40.m(this.listeners, this.videoAd, this.error);
    }
}
