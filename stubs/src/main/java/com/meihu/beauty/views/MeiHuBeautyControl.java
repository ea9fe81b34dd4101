package com.meihu.beauty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the MeiHu beauty SDK's MeiHuBeautyControl (not served): the beauty settings panel; no beauty engine runs here. */
public class MeiHuBeautyControl extends FrameLayout {
    public MeiHuBeautyControl(Context context) {
        super(context);
    }

    public MeiHuBeautyControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
