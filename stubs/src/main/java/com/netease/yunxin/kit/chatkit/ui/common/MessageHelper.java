package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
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
    public static android.text.SpannableString replaceEmoticons(Context context, String text, float scale, int align) {
        return new android.text.SpannableString(text == null ? "" : text);
    }

    /** The fork's form for a styled text (the link text): the text stays as it is. */
    public static android.text.SpannableString replaceEmoticons(Context context, android.text.SpannableString text, String url, float scale, int align) {
        return text;
    }

    /** Emoticons stay as their bracketed text here (no image spans): nothing is replaced. */
    public static boolean replaceEmoticons(Context context, Spannable text, int start, int count) {
        return false;
    }

    public static void identifyExpression(Context context, TextView textView, IMMessage message) {
        textView.setText(message.getContent());
    }

    public static void identifyFaceExpression(Context context, TextView textView, String text, int align, float scale) {
        textView.setText(text);
    }

    public static String getReplyMessageTips(IMMessageInfo info) {
        return info.getMessage().getContent();
    }

    /** Whether a revoked message offers "edit again" (revoking is not offered). */
    public static boolean revokeMsgIsEdit(ChatMessageBean bean) {
        return false;
    }
}
