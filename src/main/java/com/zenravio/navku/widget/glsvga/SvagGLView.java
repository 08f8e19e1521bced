package com.zenravio.navku.widget.glsvga;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * An SVGA player that draws each frame into a bitmap first and shows that copy, so that a
 * ViewRenderer can put the same frame on a GL surface.
 */
public class SvagGLView extends SVGAImageView {
    private Bitmap mFrame;

    public SvagGLView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        synchronized (this) {
            if (mFrame == null || mFrame.getWidth() != getWidth() || mFrame.getHeight() != getHeight()) {
                mFrame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            }
            mFrame.eraseColor(Color.TRANSPARENT);
            super.draw(new Canvas(mFrame));
            canvas.drawBitmap(mFrame, 0, 0, null);
        }
    }

    /** The last frame drawn, or null; read it while holding this view's lock. */
    Bitmap getFrame() {
        return mFrame;
    }
}
