package com.zenravio.navku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-width image the user drags up and down inside its parent, which stands for the 720x1280
 * black canvas; reports where the image sits on that canvas.
 */
public class DragImageView extends AppCompatImageView {
    private static final int CANVAS_H = 1280;
    private int pHeight;
    private float lastY;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_XY);
    }

    /** Height of the parent canvas in view pixels. */
    public void setPHeight(int height) {
        pHeight = height;
        setTranslationY(clamp(getTranslationY()));
    }

    private int parentH() {
        if (pHeight > 0) return pHeight;
        View parent = (View) getParent();
        return parent == null || parent.getHeight() == 0 ? Math.max(1, getHeight()) : parent.getHeight();
    }

    private float top() {
        return getTop() + getTranslationY();
    }

    // Keeps the image inside the parent when shorter than it, and covering it when taller.
    private float clamp(float ty) {
        float limit = parentH() - getHeight() - getTop();
        return Math.max(Math.min(-getTop(), limit), Math.min(Math.max(-getTop(), limit), ty));
    }

    // As tall as the full-width image is, even taller than the canvas, so that it can be dragged.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(clamp(getTranslationY() + event.getRawY() - lastY));
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Image top on the canvas in canvas pixels; negative when dragged above the top. */
    public int getWpy() {
        return Math.round(top() * CANVAS_H / parentH());
    }

    /** Height of the part of the image inside the canvas, in view pixels. */
    public int mVideoH() {
        float bottom = Math.min(top() + getHeight(), parentH());
        return Math.round(Math.max(0, bottom - Math.max(top(), 0)));
    }

    /** First image row inside the canvas, in view pixels. */
    public int mVideoY() {
        return Math.round(Math.max(0, -top()));
    }
}
