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

    /** The emoticon pictures are not here: the text stays as typed. */
    public static android.text.SpannableString replaceEmoticons(android.content.Context context, String text, float scale, int align) {
        return new android.text.SpannableString(text == null ? "" : text);
    }

    /** The emoticon pictures are not here: nothing in the span is replaced. */
    public static boolean replaceEmoticons(android.content.Context context, android.text.Spannable span, int start, int count) {
        return false;
    }
}
