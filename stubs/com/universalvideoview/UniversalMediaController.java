// Stand-in for UniversalVideoView's UniversalMediaController: the framework MediaController gives
// play, pause and seek; this view adds the fullscreen switch.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

public class UniversalMediaController extends FrameLayout {
    public final MediaController controller;
    UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new MediaController(context);
        ImageButton fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.setFullscreen(!videoView.fullscreen);
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }
}
