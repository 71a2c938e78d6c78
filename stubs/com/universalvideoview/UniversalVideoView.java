// Stand-in for UniversalVideoView: a framework VideoView that plays the path it is given, with the
// library's fullscreen switch reported to its callback's onScaleChange.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
    public boolean fullscreen;
    private VideoViewCallback callback;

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

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (callback != null) {
            callback.onScaleChange(fullscreen);
        }
    }

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);
    }
}
