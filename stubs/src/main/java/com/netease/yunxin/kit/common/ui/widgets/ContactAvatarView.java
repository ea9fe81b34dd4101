package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the NetEase kit's ContactAvatarView (not served): the avatar view of a conversation row. */
public class ContactAvatarView extends FrameLayout {
    public ContactAvatarView(Context context) {
        super(context);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
