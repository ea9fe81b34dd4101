package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that plays no animation, so an
 * animation it is asked to start ends at once (its callback hears onFinished).
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the animation of the drawable it shows: there is none to play here, so it is finished. */
    public void startAnimation() {
        if (callback != null) callback.onFinished();
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
    }

    public void clear() {
        setImageDrawable(null);
    }

    public void stopAnimation() {
    }
}
