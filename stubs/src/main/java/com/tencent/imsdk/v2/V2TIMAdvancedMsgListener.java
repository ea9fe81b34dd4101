package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMAdvancedMsgListener (not served): hears the signed-in user's new and modified messages. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
