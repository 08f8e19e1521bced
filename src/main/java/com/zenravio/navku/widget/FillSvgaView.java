package com.zenravio.navku.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * SVGA player that takes the largest frame of its movie's shape that fits its space: the drawable's
 * own shape when it reports a size, else portrait 720x1280.
 */
public class FillSvgaView extends SVGAImageView {
    protected float defaultRatio = 720f / 1280f;

    public FillSvgaView(Context context) {
        super(context);
    }

    public FillSvgaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        float ratio = d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                ? d.getIntrinsicWidth() / (float) d.getIntrinsicHeight() : defaultRatio;
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || h == 0 || w < h * ratio) {
            h = Math.round(w / ratio);
        } else {
            w = Math.round(h * ratio);
        }
        setMeasuredDimension(w, h);
    }
}
