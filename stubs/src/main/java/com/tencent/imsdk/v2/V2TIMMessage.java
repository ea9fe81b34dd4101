package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

/**
 * Stand-in for Tencent IM's V2TIMMessage (not served): a one-to-one message, text, voice or custom, kept by
 * V2TIMMessageManager. Who is "self" is read against the user signed in now (one JVM holds the app's users).
 */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    String msgID;
    String sender;
    String receiver;
    long timestamp;
    int status;
    long seq;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    V2TIMSoundElem soundElem;
    private String cloudCustomData;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of the chat, seen from the signed-in user. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(TUILogin.getLoginUser());
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return textElem != null ? V2TIM_ELEM_TYPE_TEXT : soundElem != null ? V2TIM_ELEM_TYPE_SOUND : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        cloudCustomData = data;
    }
}
