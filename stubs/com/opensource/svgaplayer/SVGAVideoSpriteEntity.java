// Stand-in for SVGAPlayer 2.x's SVGAVideoSpriteEntity: a sprite's image key and its per-frame entries.
package com.opensource.svgaplayer;

import java.util.List;

public class SVGAVideoSpriteEntity {
    private final String imageKey;
    private final List<SVGAVideoSpriteFrameEntity> frames;

    SVGAVideoSpriteEntity(String imageKey, List<SVGAVideoSpriteFrameEntity> frames) {
        this.imageKey = imageKey;
        this.frames = frames;
    }

    public String getImageKey() {
        return imageKey;
    }

    public List<SVGAVideoSpriteFrameEntity> getFrames() {
        return frames;
    }
}
