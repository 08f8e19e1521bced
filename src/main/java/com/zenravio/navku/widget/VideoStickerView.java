/*
 * Draws one bitmap centred on a point, lets the user drag that point within the parent's bounds
 * and outlines the bitmap while in edit mode. Bitmap, position and edit changes invalidate the
 * view so onDraw repaints; the gif flag and time values are only stored. setParentSize sets the
 * drag limits; without it the view's own size is used.
 */
package com.zenravio.navku.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap sticker over a video: drawn centred on (posX, posY), moved by dragging and framed while
 * being edited; it keeps its time window (ms from the time stamp) for the video it goes on.
 */
public class VideoStickerView extends View {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private boolean gif;
    private boolean inEdit;
    /**
     * Drag limits; zero means fall back to this view's size.
     */
    private int parentW, parentH;
    private int startTime, endTime;
    private long timeStamp;
    private float posX, posY;
    /**
     * Last touch point, so each move adds only the change since the previous event.
     */
    private float lastX, lastY;

    public VideoStickerView(Context context) {
        this(context, null);
    }

    public VideoStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public void setParentSize(int width, int height) {
        parentW = width;
        parentH = height;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPosX(float x) {
        posX = x;
        invalidate();
    }

    public void setPosY(float y) {
        posY = y;
        invalidate();
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        // posX and posY are the bitmap centre, e.g. a 100x60 bitmap at (200, 150) spans 150..250
        // across and 120..180 down.
        float left = posX - bitmap.getWidth() / 2f;
        float top = posY - bitmap.getHeight() / 2f;
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch outside the bitmap's box is refused, so the rest of that gesture is not
                // delivered to this view.
                if (Math.abs(event.getX() - posX) > bitmap.getWidth() / 2f
                        || Math.abs(event.getY() - posY) > bitmap.getHeight() / 2f) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                // Edit mode stays on until setInEdit(false) is called.
                setInEdit(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float w = parentW > 0 ? parentW : getWidth();
                float h = parentH > 0 ? parentH : getHeight();
                // The centre, not the edge, is clamped, so up to half the bitmap may hang outside
                // the area.
                posX = Math.max(0, Math.min(w, posX + event.getX() - lastX));
                posY = Math.max(0, Math.min(h, posY + event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Reports the end of a drag as a click for accessibility services.
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
