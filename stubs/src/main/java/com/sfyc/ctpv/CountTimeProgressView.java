package com.sfyc.ctpv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for CountTimeProgressView (not served): the countdown ring's view. */
public class CountTimeProgressView extends View {
    public CountTimeProgressView(Context context) {
        super(context);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the countdown again (the ring draws nothing here). */
    public void reStart() {
    }

    public void stopTimer() {
    }
}
