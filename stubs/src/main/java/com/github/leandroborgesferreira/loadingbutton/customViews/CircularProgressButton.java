package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for loading-button-android (not served): a plain button. */
public class CircularProgressButton extends Button {
    /**
     * Unlike the library's, no progress-circle animation here.
     */
    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
