// Stand-in for libpag's PAGPlayer: sets a composition's progress and draws that frame onto a PAGSurface's Surface.
package org.libpag;

import android.graphics.Canvas;

public class PAGPlayer {
    private PAGSurface surface;
    private PAGComposition composition;

    public void setSurface(PAGSurface surface) {
        this.surface = surface;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setProgress(double progress) {
        if (composition != null) {
            composition.progress = progress;
        }
    }

    /**
     * Gives true for every drawn frame, changed or not; libpag gives true only when the content
     * changed.
     */
    public boolean flush() {
        if (surface == null || composition == null) {
            return false;
        }
        Canvas canvas = surface.surface.lockHardwareCanvas();
        try {
            composition.draw(canvas);
        } finally {
            surface.surface.unlockCanvasAndPost(canvas);
        }
        return true;
    }
}
