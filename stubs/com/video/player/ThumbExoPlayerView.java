package com.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the video editor's ThumbExoPlayerView, named only in a layout binding: a plain FrameLayout. */
public class ThumbExoPlayerView extends FrameLayout {
    public ThumbExoPlayerView(Context context) {
        super(context);
    }

    public ThumbExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
