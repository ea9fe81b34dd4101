package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Stand-in for the NetEase NIM SDK (not served; native): a conversation with its last message and unread count. */
public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    MsgTypeEnum getMsgType();

    String getFromAccount();

    long getTime();

    int getUnreadCount();

    String getRecentMessageId();
}
