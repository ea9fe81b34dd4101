/*
 * Binds a custom message by parsing its attachment JSON into a CustomMsgModel and handing it to
 * CustomViewHolderUtils helpers. msgBubble styles the message view by direction. incomeDataStatus
 * fills czyIntegralText from the message's local extension, its send time and the current clock.
 * accostDisplayStatus handles the integral layout and message view from direction and the gainer
 * and payer ids. onMessageStatus repeats only the incomeDataStatus call, so that text is refreshed
 * on status changes without parsing the attachment again.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel;
import com.cysabex.socialize.commmon.util.JsonUtil;

/**
 * @Desc：现金消费收入提示
 */
public class Custom1000ViewHolder extends FunChatBaseMessageViewHolder {

    /**
     * Inflated in addViewToMessageContainer; bindData and onMessageStatus assume it is non-null.
     */
    public CustomChatMessageBinding textBinding;

    public Custom1000ViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    public void addViewToMessageContainer() {
        textBinding = CustomChatMessageBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preData) {
        super.bindData(data, preData);
        IMMessage message = data.getMessageData().getMessage();
        CustomMsgModel model = JsonUtil.fromJson(message.getAttachStr(), CustomMsgModel.class);
        boolean received = MessageHelper.isReceivedMessage(data);
        CustomViewHolderUtils.INSTANCE.msgBubble(received, textBinding.message);
        // System.currentTimeMillis() is read at each call, so the helper receives a new current
        // time every time the view is bound or its status changes.
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText, data.getMessageData().getMessage().getLocalExtension(), message.getTime(), System.currentTimeMillis());
        CustomViewHolderUtils.INSTANCE.accostDisplayStatus(received, model.roleGainer, model.rolePayer, textBinding.czyIntegralLayout, textBinding.message);
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        if (null != revokedViewBinding && !MessageHelper.revokeMsgIsEdit(data)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageStatus(ChatMessageBean data) {
        super.onMessageStatus(data);
        IMMessage message = data.getMessageData().getMessage();
        // Same arguments as in bindData, with a fresh current time; the local extension is read
        // from the message again each time.
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText, data.getMessageData().getMessage().getLocalExtension(), message.getTime(), System.currentTimeMillis());
    }
}
