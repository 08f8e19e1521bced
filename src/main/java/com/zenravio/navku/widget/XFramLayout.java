package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame behind the SVGA player whose background the screen fills with a blurred photo.
 */
public class XFramLayout extends FrameLayout {

    public XFramLayout(Context context) {
        super(context);
    }

    public XFramLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
