// Stand-in for SVGAPlayer 2.x's SVGAVideoEntity: a parsed movie (view box, fps, frame count, images, sprites).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SVGAVideoEntity {
    float viewBoxWidth;
    float viewBoxHeight;
    int fps;
    int frames;
    final HashMap<String, Bitmap> images = new HashMap<>();
    final List<SVGAVideoSpriteEntity> sprites = new ArrayList<>();

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public HashMap<String, Bitmap> getImages() {
        return images;
    }

    public List<SVGAVideoSpriteEntity> getSprites() {
        return sprites;
    }
}
