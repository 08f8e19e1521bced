package com.solmelix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Layout whose content follows a rightward drag on its touch view; let go past a third of the
 * width, it slides out and tells its OnSildingFinishListener (which closes the screen),
 * otherwise it slides back.
 */
public class SildingFinishLayout extends RelativeLayout implements View.OnTouchListener {
    private final int touchSlop;
    private final Scroller scroller;
    private OnSildingFinishListener onSildingFinishListener;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;
    private boolean finishing;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setOnSildingFinishListener(OnSildingFinishListener onSildingFinishListener) {
        this.onSildingFinishListener = onSildingFinishListener;
    }

    /** The view whose touches drive the slide (the layout itself or a child such as a list). */
    public void setTouchView(View touchView) {
        touchView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                lastX = x;
                downY = event.getRawY();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && x - downX > touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    sliding = true;
                }
                if (sliding) {
                    scrollTo(Math.min(0, getScrollX() + (int) (lastX - x)), 0);
                    lastX = x;
                    return true;
                }
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    int from = getScrollX();
                    finishing = -from > getWidth() / 3;
                    int to = finishing ? -getWidth() : 0;
                    scroller.startScroll(from, 0, to - from, 0, 250);
                    postInvalidate();
                    return true;
                }
                break;
        }
        return v == this;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished() && finishing) {
                finishing = false;
                if (onSildingFinishListener != null) {
                    onSildingFinishListener.onSildingFinish();
                }
            }
        }
    }

    public interface OnSildingFinishListener {
        void onSildingFinish();
    }
}
