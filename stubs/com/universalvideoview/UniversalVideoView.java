// Stand-in for UniversalVideoView: a framework VideoView that plays the path it is given, with the
// library's fullscreen switch reported to its callback (h_2, onScaleChange).
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
    public boolean fullscreen;
    private h_2 callback;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        controller.videoView = this;
        setMediaController(controller.controller);
    }

    /** No orientation sensor is followed here; the size changes only through setFullscreen. */
    public void setAutoRotation(boolean autoRotation) {
    }

    /** start */
    public void g() {
        start();
    }

    public void setVideoViewCallback(h_2 callback) {
        this.callback = callback;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (callback != null) {
            callback.a(fullscreen);
        }
    }

    /** VideoViewCallback: a(boolean) is onScaleChange. */
    public interface h_2 {
        void a(boolean fullscreen);
    }
}
