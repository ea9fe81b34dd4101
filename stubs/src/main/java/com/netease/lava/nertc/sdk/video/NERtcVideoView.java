package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the NERtc SDK's NERtcVideoView (not served): a video canvas; no video engine runs here, so it shows a plain placeholder while a stream is set on it. */
public class NERtcVideoView extends FrameLayout {
    private String stream;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Placeholder for a stream (local or a remote uid). */
    public void show(String streamName) {
        stream = streamName;
        setBackgroundColor(Color.DKGRAY);
    }

    public String getStream() {
        return stream;
    }

    public void clearImage() {
        stream = null;
        setBackgroundColor(Color.BLACK);
    }
}
