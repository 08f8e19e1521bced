package com.solmelix.baseactivity;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.solmelix.uitl.Juitl;

/**
 * Activity that finishes when the user swipes right from the left edge of the screen.
 */
public class BaseSwipeBackActivity extends AppCompatActivity {
    private float downX;
    private float downY;
    private boolean fromEdge;

    /** Translucent status bar. */
    public void setnotififull() {
        Juitl.setnotififull(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = getWindow().getDecorView().getWidth();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            fromEdge = downX < width / 10f;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && fromEdge) {
            fromEdge = false;
            float dx = ev.getX() - downX;
            if (dx > width / 3f && Math.abs(ev.getY() - downY) < dx) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
