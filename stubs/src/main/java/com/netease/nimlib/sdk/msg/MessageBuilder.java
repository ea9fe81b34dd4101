package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimMessage;
import java.io.File;

/** Stand-in for the NetEase NIM SDK (not served; native): builds messages to send. */
public class MessageBuilder {
    /** An anchor for history queries: a message of the session at the given time that is never sent. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum type, long time) {
        NimMessage m = new NimMessage(sessionId, type, MsgTypeEnum.undef, "", null);
        m.setTime(time);
        return m;
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new NimMessage(sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        return new NimMessage(sessionId, type, MsgTypeEnum.custom, content, attachment);
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum type, File file, long duration) {
        return new NimMessage(sessionId, type, MsgTypeEnum.audio, "", new AudioAttachment(file.getPath(), duration));
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum type, File file) {
        return new NimMessage(sessionId, type, MsgTypeEnum.image, "", new ImageAttachment(file.getPath()));
    }

    /** A call's record in the chat with the other party. */
    public static IMMessage createNrtcNetcallMessage(String sessionId, SessionTypeEnum type, NetCallAttachment attachment) {
        return new NimMessage(sessionId, type, MsgTypeEnum.nrtc_netcall, "", attachment);
    }
}
