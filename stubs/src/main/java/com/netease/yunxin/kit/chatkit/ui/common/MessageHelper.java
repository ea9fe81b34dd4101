package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** Stand-in for the NetEase chat kit UI (not served): message helpers the app calls. */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static boolean isReceivedMessage(IMMessage message) {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    public static boolean isReceivedMessage(ChatMessageBean bean) {
        return bean != null && isReceivedMessage(bean.getMessageData().getMessage());
    }
}
