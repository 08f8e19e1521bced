package com.zenravio.navku.utils;

import android.graphics.Bitmap;

/**
 * Stack blur of a bitmap: each pixel becomes the average of its neighbours within the radius,
 * weighted in a triangle (nearest counts most). Done as two box passes per direction.
 * The last result is kept, so repeated calls with the same radius cost nothing.
 */
public class StackBlurManager {
    private final Bitmap image;
    private Bitmap result;
    private int resultRadius;

    public StackBlurManager(Bitmap image) {
        this.image = image;
    }

    /** The original image. */
    public Bitmap getImage() {
        return image;
    }

    /** The image blurred with the given radius in pixels; null when there is no image. */
    public Bitmap process(int radius) {
        if (image == null) {
            return null;
        }
        if (result != null && resultRadius == radius) {
            return result;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        image.getPixels(a, 0, w, 0, 0, w, h);
        if (radius > 0) {
            boxPass(a, b, w, h, radius, true, false);
            boxPass(b, a, w, h, radius, true, true);
            boxPass(a, b, w, h, radius, false, false);
            boxPass(b, a, w, h, radius, false, true);
        }
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(a, 0, w, 0, 0, w, h);
        resultRadius = radius;
        return result;
    }

    /**
     * Averages each pixel with the r pixels before it (or after it, when back) along rows or
     * columns; pixels past the edge repeat the edge pixel.
     */
    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean rows, boolean back) {
        int lines = rows ? h : w;
        int n = rows ? w : h;
        int step = rows ? 1 : w;
        int div = r + 1;
        for (int line = 0; line < lines; line++) {
            int start = rows ? line * w : line;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int j = 0; j < n; j++) {
                int k = back ? n - 1 - j : j;
                int p = in[start + k * step];
                if (j == 0) {
                    sa = (p >>> 24) * div;
                    sr = (p >> 16 & 0xff) * div;
                    sg = (p >> 8 & 0xff) * div;
                    sb = (p & 0xff) * div;
                } else {
                    int gone = back ? Math.min(k + r + 1, n - 1) : Math.max(k - r - 1, 0);
                    int q = in[start + gone * step];
                    sa += (p >>> 24) - (q >>> 24);
                    sr += (p >> 16 & 0xff) - (q >> 16 & 0xff);
                    sg += (p >> 8 & 0xff) - (q >> 8 & 0xff);
                    sb += (p & 0xff) - (q & 0xff);
                }
                out[start + k * step] = (sa / div) << 24 | (sr / div) << 16 | (sg / div) << 8 | sb / div;
            }
        }
    }
}
