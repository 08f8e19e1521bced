package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SVGA player for landscape templates: a 1280x720 frame unless the drawable reports a size.
 */
public class LandscapeSVGAView extends FillSvgaView {

    public LandscapeSVGAView(Context context) {
        super(context);
        defaultRatio = 1280f / 720f;
    }

    public LandscapeSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultRatio = 1280f / 720f;
    }
}
