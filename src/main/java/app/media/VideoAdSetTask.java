/*
 * Runnable that passes its listener set and video ad to e40.o when run; the set is kept by
 * reference, not copied.
 */
package app.media;

import com.yandex.mobile.ads.impl.e40;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashSet;
import java.util.Set;

public final class VideoAdSetTask implements Runnable {

    public final VideoAd videoAd;
    public final Set listeners;

    public VideoAdSetTask(HashSet set, VideoAd ad) {
        this.listeners = set;
        this.videoAd = ad;
    }

    @Override
    public final void run() {
        e40.o(this.listeners, this.videoAd);
    }
}
