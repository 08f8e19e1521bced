// Stand-in for SVGAPlayer 2.x's SVGACanvasDrawer: draws one frame's sprite images and dynamic texts onto a Canvas.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.widget.ImageView;

public class SVGACanvasDrawer extends SGVADrawer {
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public SVGACanvasDrawer(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem);
        this.dynamicItem = dynamicItem;
    }

    public void drawFrame(Canvas canvas, int frameIndex, ImageView.ScaleType scaleType) {
        drawFrame(canvas, frameIndex, scaleType, canvas.getWidth(), canvas.getHeight());
    }

    void drawFrame(Canvas canvas, int frameIndex, ImageView.ScaleType scaleType, int width, int height) {
        Matrix view = new Matrix();
        float sx = width / videoItem.viewBoxWidth;
        float sy = height / videoItem.viewBoxHeight;
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            view.setScale(sx, sy);
        } else {
            // Scale types other than FIT_XY and CENTER_CROP all get this centred fit, while
            // SVGAPlayer aligns FIT_START and FIT_END to an edge and leaves CENTER unscaled.
            float s = scaleType == ImageView.ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            view.setScale(s, s);
            view.postTranslate((width - videoItem.viewBoxWidth * s) / 2, (height - videoItem.viewBoxHeight * s) / 2);
        }
        for (SVGADrawerSprite sprite : requestFrameSprites(frameIndex)) {
            Bitmap bitmap = dynamicItem.images.get(sprite.imageKey);
            if (bitmap == null) {
                bitmap = videoItem.images.get(sprite.imageKey);
            }
            String text = dynamicItem.texts.get(sprite.imageKey);
            // Text is drawn even when the key has no image, while SVGAPlayer draws dynamic text
            // only over a sprite bitmap.
            if (bitmap == null && text == null) {
                continue;
            }
            Matrix m = new Matrix(sprite.frameEntity.transform);
            m.postConcat(view);
            RectF layout = sprite.frameEntity.layout;
            int alpha = (int) (sprite.frameEntity.alpha * 255);
            canvas.save();
            canvas.concat(m);
            if (bitmap != null) {
                paint.setAlpha(alpha);
                canvas.drawBitmap(bitmap, null, layout, paint);
            }
            if (text != null) {
                TextPaint textPaint = new TextPaint(dynamicItem.textPaints.get(sprite.imageKey));
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setAlpha(textPaint.getAlpha() * alpha / 255);
                float baseline = layout.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, layout.centerX(), baseline, textPaint);
            }
            canvas.restore();
        }
    }
}
