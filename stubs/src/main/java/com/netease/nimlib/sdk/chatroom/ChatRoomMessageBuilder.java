package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.ChatRoomCore;

import java.io.File;

/** Stand-in for the NetEase NIM SDK (not served; native): builds chat room messages from the signed-in account. */
public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        return ChatRoomCore.message(roomId, MsgTypeEnum.text, text, null);
    }

    public static ChatRoomMessage createChatRoomAudioMessage(String roomId, File file, long duration) {
        return ChatRoomCore.message(roomId, MsgTypeEnum.audio, null, new AudioAttachment(file.getPath(), duration));
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return ChatRoomCore.message(roomId, MsgTypeEnum.custom, null, attachment);
    }
}
