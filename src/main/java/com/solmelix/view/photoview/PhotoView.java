/*
 * Turns an ImageView into a pinch-zoom and drag viewer once enable() is called; until then every
 * touch goes to the plain ImageView. One Matrix holds the whole transform. fit() resets it to
 * centre the drawable, and the scale listener and one-finger drags in onTouchEvent post changes
 * onto it, so zoom and pan add up until the next fit. After enabling, a new drawable or a size
 * change calls fit again and drops any zoom or pan.
 */
package com.solmelix.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that, once enable() is called, fits its image and lets the user pinch to zoom and
 * drag it.
 */
public class PhotoView extends ImageView {
    /**
     * The single transform shown on screen: fit() overwrites it, and gestures post onto it.
     */
    private final Matrix matrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private float lastX;
    private float lastY;
    /**
     * Set when the previous event had several pointers; the next one-finger move then only records
     * its position instead of panning.
     */
    private boolean resync;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        zoomEnabled = true;
        // setImageMatrix only takes effect with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // postScale around the focus point multiplies onto the current transform, so
                // factors compound: two events of 1.1 give about 1.21.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        // If the view has no size or drawable yet, fit returns, and onSizeChanged or
        // setImageDrawable fits later.
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomEnabled) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (zoomEnabled) {
            fit();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Only a one-finger move outside a pinch pans. The offset is taken from the previous
        // event's position: a move from (100,50) to (110,45) shifts the image by (10,-5).
        boolean drag = event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress();
        if (drag && !resync) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        // After a pinch the remaining finger starts a new drag from where it is.
        resync = event.getPointerCount() > 1;
        lastX = event.getX();
        lastY = event.getY();
        // Every event is consumed while zoom is enabled, and super.onTouchEvent is not called, so
        // the ImageView's own click handling does not run.
        return true;
    }

    /** Centres the whole image in the view. */
    private void fit() {
        Drawable d = getDrawable();
        // A zero width means layout has not happened yet, and a non-positive intrinsic width means
        // the drawable has no size to map from.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 400x200 image in a 200x200 view is scaled by 0.5 to
        // 200x100 and moved down by 50.
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }
}
