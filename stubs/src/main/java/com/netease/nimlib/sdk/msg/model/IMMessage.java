package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import java.io.Serializable;
import java.util.Map;

/** Stand-in for the NetEase NIM SDK (not served; native):  a message. */
public interface IMMessage extends Serializable {
    String getUuid();

    long getTime();

    MsgStatusEnum getStatus();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getContent();

    String getAttachStr();

    MsgAttachment getAttachment();

    MsgTypeEnum getMsgType();

    MsgDirectionEnum getDirect();

    String getCallbackExtension();

    Map<String, Object> getRemoteExtension();

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> localExtension);

    String getFromAccount();

    void setContent(String content);

    /** True once the other side sent a read receipt for this (outgoing) message. */
    boolean isRemoteRead();

    /** True once this (incoming) message was read here. */
    boolean isHaveRead();
}
