package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for PanelSwitchHelper's LinearContentContainer (not served): the content area above the input panels. */
public class LinearContentContainer extends LinearLayout {
    public LinearContentContainer(Context context) {
        super(context);
    }

    public LinearContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
