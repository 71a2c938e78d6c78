/*
 * Builds a FileItem3 list from the "videoList" paths in the intent and reads the start "position"
 * (0 when absent), then hands this activity to the fullscreen listener and the prepare runnable.
 * Both runnables are posted to videoLayout, so they run only after the first layout pass and in
 * the order they were posted.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

import java.util.ArrayList;
import java.util.List;

import models.FileItem3;
import tech.norrolor.install.apps.to.sd.R;

/**
 * Plays the video at "position" of the paths in "videoList": at the screen width and a 720:405
 * height, or fullscreen through the controller's switch (VideoPlayFullscreenListener).
 */
public class VideoPlayActivity extends AppCompatActivity {
    public View videoLayout;
    public int videoHeight;
    public UniversalVideoView videoView;
    public UniversalMediaController universalMediaController;
    public List<FileItem3> videoList = new ArrayList<>();
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        videoLayout = findViewById(R.id.video_layout);
        videoView = findViewById(R.id.video_view);
        universalMediaController = findViewById(R.id.media_controller);
        // The intent must carry the "videoList" extra: getStringArrayListExtra returns null
        // without it, and this loop would then throw.
        for (String path : getIntent().getStringArrayListExtra("videoList")) {
            FileItem3 video = new FileItem3();
            video.path = path;
            videoList.add(video);
        }
        position = getIntent().getIntExtra("position", 0);
        videoView.setVideoViewCallback(new VideoPlayFullscreenListener(this));
        // Run once the layout has its width: the runnable works out the height and starts playing,
        // then the player takes that size
        videoLayout.post(new VideoPlayPrepareRunnable(this));
        // Posted after the prepare runnable, so it runs once preparation has finished and leaves
        // the player in its non-fullscreen size.
        videoLayout.post(new Runnable() {
            @Override
            public void run() {
                videoView.setFullscreen(false);
            }
        });
    }
}
