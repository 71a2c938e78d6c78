/*
 * Starts playback in VideoPlayActivity. It stores a layout height derived from the current width,
 * attaches the media controller, loads the path of the list entry at the activity's position and
 * starts the video.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

public final class VideoPlayPrepareRunnable implements Runnable {
    public final VideoPlayActivity activity;

    @Override
    public final void run() {
        // 16:9 height for the current layout width
        activity.videoHeight = (int) (activity.videoLayout.getWidth() * 405.0f / 720.0f);
        activity.videoView.setMediaController(activity.universalMediaController);
        // position must be a valid index into videoList at the time this runs.
        activity.videoView.setVideoPath(activity.videoList.get(activity.position).path);
        activity.videoView.setAutoRotation(false);
        activity.videoView.requestFocus();
        activity.videoView.start();
    }

    public VideoPlayPrepareRunnable(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
