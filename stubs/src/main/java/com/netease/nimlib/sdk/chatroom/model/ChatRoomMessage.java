package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.Map;

/** Stand-in for the NetEase NIM SDK (not served; native): a chat room message. */
public interface ChatRoomMessage extends IMMessage {
    void setRemoteExtension(Map<String, Object> remoteExtension);

    boolean isTheSame(IMMessage message);
}
