// Stand-in for libpag's PAGImage: a bitmap that replaces an image slot of a PAGFile.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }
}
