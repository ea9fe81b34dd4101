package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's SVGACallback (not served): hears an animation's end. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
