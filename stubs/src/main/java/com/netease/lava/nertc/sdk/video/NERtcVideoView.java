package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the NERtc SDK's NERtcVideoView (not served): a video canvas; no video engine runs here, so it shows nothing. */
public class NERtcVideoView extends FrameLayout {
    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
