// Stand-in for SVGAPlayer 2.x's SGVADrawer: picks the sprites visible in a frame of a movie.
package com.opensource.svgaplayer;

import java.util.ArrayList;
import java.util.List;

public class SGVADrawer {
    final SVGAVideoEntity videoItem;

    public SGVADrawer(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public class SVGADrawerSprite {
        final String imageKey;
        final SVGAVideoSpriteFrameEntity frameEntity;

        public SVGADrawerSprite(String imageKey, SVGAVideoSpriteFrameEntity frameEntity) {
            this.imageKey = imageKey;
            this.frameEntity = frameEntity;
        }
    }

    List<SVGADrawerSprite> requestFrameSprites(int frameIndex) {
        List<SVGADrawerSprite> list = new ArrayList<>();
        for (SVGAVideoSpriteEntity sprite : videoItem.sprites) {
            // A negative frame index throws here, while SVGAPlayer skips such a sprite.
            if (frameIndex < sprite.getFrames().size() && sprite.getFrames().get(frameIndex).alpha > 0) {
                list.add(new SVGADrawerSprite(sprite.getImageKey(), sprite.getFrames().get(frameIndex)));
            }
        }
        return list;
    }
}
