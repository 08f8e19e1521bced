/*
 * Button that draws a grey circle inset by the stroke width and overlays an arc whose sweep
 * follows progress, turning from pink to green once full.
 */
package com.zenravio.navku.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Round button whose ring fills clockwise with progress from 0 to the maximum.
 */
public class CircularProgressButton extends AppCompatButton {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final int maxProgress = 100;
    private int progress;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Stroke is 4dp, converted with the display density.
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..100, so out-of-range input shows an empty or full ring.
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        // Insetting by a whole stroke width keeps the half stroke drawn outside the oval inside
        // the view; the ring is centred on the shorter side.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        ring.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawOval(ring, ringPaint);
        ringPaint.setColor(progress >= maxProgress ? Color.parseColor("#4caf50") : Color.parseColor("#ff4081"));
        // Starts at -90 degrees, the top, and sweeps clockwise, e.g. progress 25 gives 90 degrees.
        canvas.drawArc(ring, -90, 360f * progress / maxProgress, false, ringPaint);
    }
}
