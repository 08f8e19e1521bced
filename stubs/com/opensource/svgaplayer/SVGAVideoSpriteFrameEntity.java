// Stand-in for SVGAPlayer 2.x's SVGAVideoSpriteFrameEntity: one sprite's alpha, layout and transform in one frame.
package com.opensource.svgaplayer;

import android.graphics.Matrix;
import android.graphics.RectF;

public class SVGAVideoSpriteFrameEntity {
    final float alpha;
    final RectF layout;
    final Matrix transform;

    SVGAVideoSpriteFrameEntity(float alpha, RectF layout, Matrix transform) {
        this.alpha = alpha;
        this.layout = layout;
        this.transform = transform;
    }
}
