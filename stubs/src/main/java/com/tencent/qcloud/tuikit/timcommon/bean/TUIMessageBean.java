package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TIMCommon's TUIMessageBean (Tencent TUIKit, not served): a message as the chat list
 * shows it. A message type's bean reads its own body in onProcessMessage and names itself in
 * onGetDisplayString (the conversation list's last-message line).
 */
public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public String onGetDisplayString() {
        return extra;
    }
}
