/*
 * Runnable that passes the listener set, video ad and volume to e40.k when run; the set is the
 * caller's own HashSet, so later changes to it are visible at that point.
 */
package app.media;

import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashSet;
import java.util.Set;

public final class VideoAdTask implements Runnable {

    public final VideoAd videoAd;
    public final float volume;
    public final Set listeners;

    public VideoAdTask(HashSet set, VideoAd ad, float vol) {
        this.listeners = set;
        this.videoAd = ad;
        this.volume = vol;
    }

    @Override
    public final void run() {
        e40.k(this.listeners, this.videoAd, this.volume);
    }
}
