// Stand-in for SVGAPlayer 2.x's SVGADrawable: a Drawable showing the current frame of a movie.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGACanvasDrawer drawer;
    int currentFrame;
    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.drawer = new SVGACanvasDrawer(videoItem, dynamicItem);
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // Fits the frame to the drawable's bounds, whereas SVGAPlayer's drawable scales it to the
        // whole canvas size.
        drawer.drawFrame(canvas, currentFrame, scaleType, bounds.width(), bounds.height());
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
