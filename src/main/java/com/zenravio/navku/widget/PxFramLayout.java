package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that keeps the 720x1280 shape of the video canvas, as large as the space allows.
 */
public class PxFramLayout extends FrameLayout {

    public PxFramLayout(Context context) {
        super(context);
    }

    public PxFramLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = w * 1280 / 720;
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && maxH > 0 && h > maxH) {
            h = maxH;
            w = h * 720 / 1280;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    /** Canvas height in view pixels, worked out from the width. */
    public int getViewH_w() {
        return getMeasuredWidth() * 1280 / 720;
    }
}
