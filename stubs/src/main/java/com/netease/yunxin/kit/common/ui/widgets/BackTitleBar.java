package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the NetEase kit's BackTitleBar (not served): the chat page's title bar. */
public class BackTitleBar extends FrameLayout {
    public BackTitleBar(Context context) {
        super(context);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
