package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import java.io.Serializable;

/** Stand-in for the NetEase chat kit UI (not served): a message as a list item of the chat view. */
public class ChatMessageBean implements Serializable {
    private final IMMessageInfo messageData;
    private final int viewType;
    private boolean haveRead;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
        this.viewType = messageData.getMessage().getMsgType().getValue();
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }

    public int getViewType() {
        return viewType;
    }

    /** Whether this item was already seen (a gift's animation played). */
    public boolean isHaveRead() {
        return haveRead;
    }

    public void updateMyMsgRead() {
        haveRead = true;
    }
}
