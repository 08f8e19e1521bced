// Stand-in for libpag's PAGSurface: wraps an android.view.Surface that PAGPlayer draws into.
package org.libpag;

import android.view.Surface;

public class PAGSurface {
    final Surface surface;

    private PAGSurface(Surface surface) {
        this.surface = surface;
    }

    public static PAGSurface FromSurface(Surface surface) {
        return surface == null ? null : new PAGSurface(surface);
    }
}
