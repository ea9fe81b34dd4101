package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that plays no animation. */
public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the animation of the drawable it shows: there is none to play here. */
    public void startAnimation() {
    }

    public void stopAnimation() {
    }

    /** Shows the given frame: there are none here. */
    public void stepToFrame(int frame, boolean andPlay) {
    }
}
