package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** Stand-in for the NetEase chat kit UI (not served): loads older messages when the list reaches its top. */
public interface IMessageLoadHandler {
    boolean loadMoreForward(ChatMessageBean oldest);
}
