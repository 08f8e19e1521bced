package com.zenravio.navku.editVideo.createVideoByVoice.localEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Preview of the video being edited: plays one file over and over.
 */
public class VideoPreviewView extends VideoView {

    public VideoPreviewView(Context context) {
        super(context);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play(String path) {
        setOnPreparedListener(mp -> mp.setLooping(true));
        setVideoPath(path);
        start();
    }
}
