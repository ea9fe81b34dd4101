package com.netease.yunxin.kit.chatkit.model;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.io.Serializable;

/** Stand-in for the NetEase IM UIKit (not served): a message with its sender's profile. */
public class IMMessageInfo implements Serializable {
    private final IMMessage message;
    private UserInfo fromUser;

    public IMMessageInfo(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public void setFromUser(UserInfo fromUser) {
        this.fromUser = fromUser;
    }
}
