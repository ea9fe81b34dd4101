/*
 * Shows a GIF message. The image url comes from the attachment JSON, while the gainer and payer
 * ids that drive the integral layout come from a separate CustomReplyMsgModel read from the
 * message's callback extension. When that model is null the integral layout is hidden outright;
 * otherwise incomeDisplayStatus handles it. The integral text is filled from the local extension,
 * the send time and the current time on bind and again on every status change.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatGifBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel;
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel;
import com.cysabex.socialize.commmon.glide.GlideUtil;
import com.cysabex.socialize.commmon.util.JsonUtil;

public class Custom1850ViewHolder extends FunChatBaseMessageViewHolder {
    /**
     * Inflated in addViewToMessageContainer; bindData and onMessageStatus use it.
     */
    public CustomChatGifBinding textBinding;

    public Custom1850ViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    public void addViewToMessageContainer() {
        textBinding = CustomChatGifBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preData) {
        super.bindData(data, preData);
        IMMessage message = data.getMessageData().getMessage();
        CustomMsgModel model = JsonUtil.fromJson(message.getAttachStr(), CustomMsgModel.class);
        // The callback extension may yield no model, which is why rModel is checked for null
        // below.
        CustomReplyMsgModel rModel = CustomReplyMsgModel.getInstance(message.getCallbackExtension());
        boolean received = MessageHelper.isReceivedMessage(data);
        // Hidden explicitly, so a recycled view does not keep the layout visible from a previous
        // message.
        if (null == rModel) {
            textBinding.czyIntegralLayout.setVisibility(View.GONE);
        } else {
            CustomViewHolderUtils.INSTANCE.incomeDisplayStatus(received, rModel.roleGainer, rModel.rolePayer, textBinding.czyIntegralLayout);
        }
        // Runs whether or not rModel exists, so the integral text is set even when its layout is
        // hidden.
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText, data.getMessageData().getMessage().getLocalExtension(), message.getTime(), System.currentTimeMillis());
        // Any exception from loading is printed and dropped, so bindData still completes.
        try {
            GlideUtil.INSTANCE.loadGif(textBinding.getRoot().getContext(), textBinding.giftImage, model.url, "");
        } catch (Exception e) {

            e.printStackTrace();
        }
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
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText, data.getMessageData().getMessage().getLocalExtension(), message.getTime(), System.currentTimeMillis());
    }
}
