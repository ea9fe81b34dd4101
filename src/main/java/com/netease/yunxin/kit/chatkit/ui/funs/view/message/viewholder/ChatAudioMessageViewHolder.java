/*
 * Fills a voice message's row inside the shared base holder. addViewToMessageContainer inflates
 * the audio layout into the message container. bindData then runs the base binding, styles the
 * bubble by message direction, writes the length and hands the points data to
 * CustomViewHolderUtils.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageAudioViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel;
import com.cysabex.socialize.commmon.util.JsonUtil;

/** Voice message holder: the length in seconds in the bubble, and the points-order strip as the text holder shows it. */
public class ChatAudioMessageViewHolder extends FunChatBaseMessageViewHolder {
    public FunChatMessageAudioViewHolderBinding audioBinding;

    public ChatAudioMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // The audio layout is attached directly to the message container, so it sits inside the
        // base row.
        audioBinding = FunChatMessageAudioViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean lastMessage) {
        super.bindData(messageBean, lastMessage);
        IMMessage message = messageBean.getMessageData().getMessage();
        boolean simple = MessageHelper.isReceivedMessage(messageBean);
        CustomViewHolderUtils.INSTANCE.msgBubble(simple, audioBinding.container, audioBinding.tvTime);
        // The attachment duration is in milliseconds, and integer division drops the remainder:
        // 2500 ms shows as 2 followed by a double quote.
        audioBinding.tvTime.setText(((AudioAttachment) message.getAttachment()).getDuration() / 1000 + "\"");
        // The points roles come from the callback extension parsed as CustomReplyMsgModel; with no
        // model, both roles are passed as empty strings.
        CustomReplyMsgModel reply = JsonUtil.fromJson(message.getCallbackExtension(), CustomReplyMsgModel.class);
        CustomViewHolderUtils.INSTANCE.incomeDisplayStatus(simple, reply == null ? "" : reply.roleGainer,
                reply == null ? "" : reply.rolePayer, audioBinding.czyIntegralLayout);
        // The local extension is passed along with the message time and the current time, which is
        // read again at each bind.
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(audioBinding.czyIntegralText, message.getLocalExtension(),
                message.getTime(), System.currentTimeMillis());
    }
}
