package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** Stand-in for the NetEase chat kit UI (not served): a hook the chat view hands to its message list; a sent message's read state was tapped. */
public interface IMessageReader {
    void messageRead(ChatMessageBean message);
}
