package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.View;

/** Stand-in for the NetEase chat kit UI (not served): the message list's and title bar's settings. */
public class MessageProperties {
    public Integer titleBarRightRes;
    public View.OnClickListener titleBarRightClick;
}
