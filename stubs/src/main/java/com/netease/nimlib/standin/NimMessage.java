/*
 * A message record whose package-private fields the core in the same package sets directly, with
 * getters that only read them; copy makes a shallow clone, so both copies share the attachment and
 * extension maps until one is replaced.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the NetEase NIM SDK (not served; native): the core's message. One copy per party:
 * the owner is the account whose store holds it, the session id is the other party.
 */
public class NimMessage implements IMMessage, Cloneable {
    String owner;
    String uuid = UUID.randomUUID().toString();
    long time;
    MsgStatusEnum status = MsgStatusEnum.sending;
    String sessionId, fromAccount, content, callbackExtension;
    SessionTypeEnum sessionType;
    MsgAttachment attachment;
    MsgTypeEnum type;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    Map<String, Object> remoteExtension, localExtension;
    boolean remoteRead, haveRead;

    public NimMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content, MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.type = type;
        this.content = content;
        this.attachment = attachment;
    }

    public void setTime(long time) {
        this.time = time;
    }

    NimMessage copy() {
        try {
            return (NimMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public String getUuid() { return uuid; }
    @Override public long getTime() { return time; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public String getAttachStr() { return attachment == null ? null : attachment.toJson(false); }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public MsgTypeEnum getMsgType() { return type; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public String getCallbackExtension() { return callbackExtension; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public boolean isRemoteRead() { return remoteRead; }
    @Override public boolean isHaveRead() { return haveRead; }
}
