package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.graphics.drawable.Drawable;

/** Stand-in for the NetEase chat kit UI (not served): the input bar's looks, each null = unchanged. */
public class InputProperties {
    public Drawable inputBarBg, inputEditBg, inputMoreBg, inputReplyBg;
    public Integer inputReplyTextColor, inputEditTextColor, inputEditHintTextColor;
}
