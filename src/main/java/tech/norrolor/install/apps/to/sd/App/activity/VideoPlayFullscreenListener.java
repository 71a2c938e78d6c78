/*
 * Resizes VideoPlayActivity's video layout when the player switches scale. The width is
 * match-parent in both modes; only the height differs, using the activity's videoHeight outside
 * fullscreen.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.ViewGroup;

import com.universalvideoview.UniversalVideoView;

public final class VideoPlayFullscreenListener implements UniversalVideoView.VideoViewCallback {
    public final VideoPlayActivity activity;

    public final void onScaleChange(boolean fullscreen) {
        // Fullscreen fills the screen; otherwise the player keeps its computed height
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        ViewGroup.LayoutParams layoutParams;
        if (fullscreen) {
            layoutParams = activity.videoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams = activity.videoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // videoHeight is read at each switch back, so it holds whatever value the activity
            // stored last.
            height = activity.videoHeight;
        }
        layoutParams.height = height;
        // Assigning the edited params back through setLayoutParams makes the view lay itself out
        // again; changing the returned object alone would not.
        activity.videoLayout.setLayoutParams(layoutParams);
    }

    public VideoPlayFullscreenListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
