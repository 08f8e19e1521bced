// Stand-in for SVGAPlayer 2.x's SVGACallback: playback events reported by SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
