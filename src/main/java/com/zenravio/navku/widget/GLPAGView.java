package com.zenravio.navku.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The GL surface of the PAG template preview; its picture comes from a GLRender.
 */
public class GLPAGView extends GLSurfaceView {

    public GLPAGView(Context context) {
        super(context);
    }

    public GLPAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
