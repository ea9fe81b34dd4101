/*
 * Shows a text chat message. After the base bind, it styles the bubble by message direction. It
 * then reads the payer and gainer roles and an antispam flag from the message's callback-extension
 * JSON, and sets the income layout and figures from those roles and the local extension. Finally
 * it renders text messages with expression recognition, and any other type as a not-supported tip.
 * Status updates refresh only the income figures, and revokes hide the re-edit action for
 * non-editable messages.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageBinding;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomViewHolderUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel;

import json.JsonHelper;

/** 文本消息 */
public class ChatTextMessageViewHolder extends FunChatBaseMessageViewHolder {


  public CustomChatMessageBinding textBinding;

  public ChatTextMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
    super(viewBinding,viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    textBinding =
        CustomChatMessageBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean messageBean, ChatMessageBean prevMessageBean) {
    super.bindData(messageBean, prevMessageBean);

    //气泡
   boolean isReceivedMessage = MessageHelper.isReceivedMessage(messageBean);
   CustomViewHolderUtils.INSTANCE.msgBubble(isReceivedMessage,textBinding.message);


    // These stay empty strings when the callback extension does not parse into a model, and are
    // passed that way to incomeDisplayStatus.
    String roleGain = "";//角色
    String rolePay = "";

    // The JSON is parsed again on every bind, so the display always follows the message's current
    // callback extension.
    CustomReplyMsgModel msgModel = JsonHelper.fromJson(
        messageBean.getMessageData().getMessage().getCallbackExtension(), CustomReplyMsgModel.class);
    if (msgModel != null){
      roleGain = msgModel.roleGainer;
      rolePay = msgModel.rolePayer;

      // For a received message whose model has antispam false, the content is replaced on the
      // message object itself, not just in the view. Because this happens before the rendering
      // further down, the row shows "[开心]" instead of the original text.
      if (!msgModel.antispam && isReceivedMessage){
        messageBean.getMessageData().getMessage().setContent("[开心]");
      }

    }
    //收益角色
    CustomViewHolderUtils.INSTANCE.incomeDisplayStatus(isReceivedMessage,roleGain,rolePay,textBinding.czyIntegralLayout);

    //收益数据
    CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText,messageBean.getMessageData().getMessage().getLocalExtension());


    // Only text messages get expression parsing. Other message types bound to this holder show the
    // not-supported string.
    if (messageBean.getMessageData().getMessage().getMsgType() == MsgTypeEnum.text) {
      MessageHelper.identifyExpression(
          textBinding.getRoot().getContext(), textBinding.message, messageBean.getMessageData().getMessage());
    } else {
      textBinding.message.setText(
          parent.getContext().getResources().getString(R.string.chat_message_not_support_tips));
    }
  }


  @Override
  public void onMessageStatus(ChatMessageBean messageBean) {
    super.onMessageStatus(messageBean);
    // Only the income figures are re-read, so they follow the latest local extension without a
    // full rebind.
    CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText,messageBean.getMessageData().getMessage().getLocalExtension());
  }

  @Override
  public void onMessageRevokeStatus(ChatMessageBean messageBean) {
    super.onMessageRevokeStatus(messageBean);
    // The action is hidden only when a revoked view exists and the message is not editable.
    if(revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(messageBean)) {
      revokedViewBinding.tvAction.setVisibility(View.GONE);
    }
  }

}
