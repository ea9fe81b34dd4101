package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import java.io.File;

/** Stand-in for the app's forked chat kit UI (not served): what the chat view asks of its page. */
public interface IMessageProxy {
    boolean sendTextMessage(String message, ChatMessageBean replyMsg);

    void sendCustomMessage(MsgAttachment attachment, String content);

    void sendAudio(File audioFile, long audioLength, ChatMessageBean replyMsg);

    void pickMedia();

    void takePicture();

    void sendFile();

    void onTypeStateChange(boolean isTyping);

    boolean onActionClick(View view, String action);

    void onCustomAction(View view, String action);

    void audioCall();

    void videoCall();
}
