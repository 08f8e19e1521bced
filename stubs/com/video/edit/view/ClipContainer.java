package com.video.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the video editor's ClipContainer, named only in a layout binding: a plain FrameLayout. */
public class ClipContainer extends FrameLayout {
    public ClipContainer(Context context) {
        super(context);
    }

    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
