package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's SVGACallback (not served): told how an animation plays. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
