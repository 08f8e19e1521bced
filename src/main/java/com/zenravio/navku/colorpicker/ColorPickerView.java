/*
 * Draws a colour wheel of dots and picks a colour from a touch. Ring r sits r steps from the
 * centre and has saturation r/(density−1). Its round(2πr) dots split the hue circle evenly, and
 * value is always 1. onDraw maps selHue and selSat back to the nearest dot to outline it.
 * onTouchEvent turns a touch into a ring and a dot, stores its colour, and reports it only when
 * the finger lifts.
 */
package com.zenravio.navku.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour wheel of dots: hue goes round the centre, saturation grows outwards over `density` rings.
 * A touch picks the nearest dot.
 */
public class ColorPickerView extends View {

    /** FLOWER: dots grow towards the rim; CIRCLE: all dots the same size. */
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    /**
     * The number of rings, counting the single centre dot as ring 0.
     */
    private int density = 10;
    private int selectedColor = Color.WHITE;
    /**
     * Where the selection sits on the wheel, with brightness left out.
     */
    private float selHue, selSat;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        selHue = hsv[0];
        selSat = hsv[1];
        invalidate();
    }

    public void setDensity(int density) {
        // At least 2, because the drawing and touch code divide by density − 1.
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // When the height is unconstrained, the width is used, and the view is a square of the
        // smaller side.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    private float maxRadius() {
        // Half a ring spacing is held back so the outer dots stay inside the view.
        return Math.min(getWidth(), getHeight()) / 2f - spacing() / 2f;
    }

    private float spacing() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    private int dotsOnRing(int ring) {
        // Dot counts follow the ring's circumference: ring 1 has 6 dots, ring 2 has 13 and ring 3
        // has 19.
        return ring == 0 ? 1 : Math.round((float) (2 * Math.PI * ring));
    }

    private int dotColor(int ring, int dot) {
        float sat = ring / (float) (density - 1);
        // With density 10, ring 1, dot 2 gives hue 360·2/6 = 120 and saturation 1/9.
        float hue = 360f * dot / dotsOnRing(ring);
        return Color.HSVToColor(new float[]{hue, sat, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float step = maxRadius() / (density - 1);
        int selRing = Math.round(selSat * (density - 1));
        // The modulo wraps hues near 360 to dot 0: hue 350 on ring 1 gives round(5.83) = 6, and 6
        // % 6 = 0.
        int selDot = Math.round(selHue / 360f * dotsOnRing(selRing)) % dotsOnRing(selRing);
        for (int ring = 0; ring < density; ring++) {
            int n = dotsOnRing(ring);
            // FLOWER dots grow from 0.2 of a step at the centre to 0.45 at the rim; CIRCLE dots
            // are always 0.35.
            float dotR = wheelType == WHEEL_TYPE.FLOWER ? step * (0.2f + 0.25f * ring / (density - 1)) : step * 0.35f;
            for (int dot = 0; dot < n; dot++) {
                double a = 2 * Math.PI * dot / n;
                float x = cx + (float) (ring * step * Math.cos(a));
                // Screen y grows downwards, so subtracting makes hue run counter-clockwise.
                float y = cy - (float) (ring * step * Math.sin(a));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(dotColor(ring, dot));
                canvas.drawCircle(x, y, dotR, paint);
                if (ring == selRing && dot == selDot) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dotR / 3);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawCircle(x, y, dotR * 1.4f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - getWidth() / 2f, dy = getHeight() / 2f - event.getY();
                // Distance is divided by the ring step and rounded, and touches beyond the rim
                // clamp to the outer ring. For a 300 px view with density 10, maxRadius is 142.5
                // and the step is 15.83, so a touch 40 px out gives 2.53, which is ring 3.
                int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / (maxRadius() / (density - 1))));
                double angle = Math.toDegrees(Math.atan2(dy, dx));
                int n = dotsOnRing(ring);
                // Negative angles from atan2 are moved into 0..360. A touch straight down (270°)
                // on ring 3 gives round(14.25) = dot 14, and the modulo wraps a rounding up to n
                // back to 0.
                int dot = (int) Math.round((angle < 0 ? angle + 360 : angle) / 360 * n) % n;
                selSat = ring / (float) (density - 1);
                selHue = 360f * dot / n;
                selectedColor = dotColor(ring, dot);
                invalidate();
                // Down and move only move the highlight; the listener and the click fire once, on
                // lift.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onColorSelected(selectedColor);
                    }
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
