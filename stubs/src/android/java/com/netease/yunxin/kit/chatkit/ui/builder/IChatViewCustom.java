package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;

/** Stand-in for the NetEase chat kit UI (not served): a hook that changes the chat view's layout. */
public interface IChatViewCustom {
    void customizeChatLayout(IChatView chatView);
}
