// Stand-in for libpag's PAGComposition: a drawable composition with a size, a duration and a play position.
package org.libpag;

import android.graphics.Canvas;

public abstract class PAGComposition {
    double progress;

    public abstract int width();

    public abstract int height();

    /** Duration in microseconds. */
    public abstract long duration();

    public long currentTime() {
        return (long) (progress * duration());
    }

    /** Draws the frame at the current progress in composition pixels. */
    abstract void draw(Canvas canvas);
}
