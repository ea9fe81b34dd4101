package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that plays no animation; one
 * that is started is over at once, and its callback hears so.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Shows the animation's drawable (which draws nothing here). */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Nothing plays here: a started animation is over at once. */
    public boolean isAnimating() {
        return false;
    }

    /** Starts the animation of the drawable it shows: there are no frames to play here. */
    public void startAnimation() {
        if (callback != null) callback.onFinished();
    }

    /** Shows one frame (and plays on from it): there are no frames here. */
    public void stepToFrame(int frame, boolean andPlay) {
    }

    public void setLoops(int loops) {
    }

    public void clear() {
        setImageDrawable(null);
    }

    public void stopAnimation() {
    }
}
