// Stand-in for libpag's PAGView: a View that plays a composition, scaled to fit, looping repeatCount times (0 or less: forever).
package org.libpag;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws with a plain View's Canvas on the UI thread, whereas libpag's PAGView is a TextureView
 * that renders into its own surface.
 */
public class PAGView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private ValueAnimator animator;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGComposition composition) {
        stop();
        this.composition = composition;
        invalidate();
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void play() {
        stop();
        if (composition == null || composition.duration() <= 0) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(composition.duration() / 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(repeatCount <= 0 ? ValueAnimator.INFINITE : repeatCount - 1);
        animator.addUpdateListener(a -> {
            composition.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Private here, while libpag's PAGView offers stop() as a public method.
     */
    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition == null || composition.width() <= 0 || composition.height() <= 0) {
            return;
        }
        float s = Math.min(getWidth() / (float) composition.width(), getHeight() / (float) composition.height());
        canvas.save();
        canvas.translate((getWidth() - composition.width() * s) / 2, (getHeight() - composition.height() * s) / 2);
        canvas.scale(s, s);
        composition.draw(canvas);
        canvas.restore();
    }
}
