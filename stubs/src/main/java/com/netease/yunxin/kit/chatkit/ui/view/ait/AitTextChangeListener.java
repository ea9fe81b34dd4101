package com.netease.yunxin.kit.chatkit.ui.view.ait;

/** Stand-in for the NetEase chat kit UI (not served): @-mention edits of the input text. */
public interface AitTextChangeListener {
    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
