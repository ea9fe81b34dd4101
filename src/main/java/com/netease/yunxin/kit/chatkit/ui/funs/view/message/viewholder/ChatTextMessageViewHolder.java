/*
 * Renders a text message bubble with a points-order strip. bindData picks the bubble style by
 * message direction. It parses the message's callback extension JSON into CustomReplyMsgModel,
 * which supplies the gainer and payer roles and an antispam flag. It then sets the strip's
 * visibility and its status text, the latter from the local extension, the message time and the
 * current time. Finally it renders the content or an unsupported-type tip. onMessageStatus
 * recomputes only the status text, with a fresh current time.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomReplyMsgModel;
import com.cysabex.socialize.commmon.util.JsonUtil;

public class ChatTextMessageViewHolder extends FunChatBaseMessageViewHolder {
    public CustomChatMessageBinding textBinding;

    public ChatTextMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        textBinding = CustomChatMessageBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean lastMessage) {
        super.bindData(messageBean, lastMessage);
        //判断消息来源
        boolean simple = MessageHelper.isReceivedMessage(messageBean);
        //判断消息气泡背景
        CustomViewHolderUtils.INSTANCE.msgBubble(simple, textBinding.message);
        //判断积分订单是否启用
        CustomReplyMsgModel customInfoMsg = JsonUtil.fromJson(messageBean.getMessageData().getMessage().getCallbackExtension(), CustomReplyMsgModel.class);
        // Empty roles are the fallback when the extension is absent or fails to parse into a
        // model.
        String roleGainer ="";
        String rolePayer ="";
        if (customInfoMsg != null) {
            roleGainer = customInfoMsg.roleGainer;
            rolePayer = customInfoMsg.rolePayer;
            // A received message whose model has antispam false gets its content replaced with a
            // fixed text. This changes the message object itself, not just the view, and happens
            // before rendering, so the replacement is what gets displayed.
            if (!customInfoMsg.antispam && simple) {
                messageBean.getMessageData().getMessage().setContent("[开心]");
            }
        }

        //积分订单是否启用
        CustomViewHolderUtils.INSTANCE.incomeDisplayStatus(simple,
                roleGainer, rolePayer, textBinding.czyIntegralLayout);

        //判断积分订单状态
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText,
                messageBean.getMessageData().getMessage().getLocalExtension(),
                messageBean.getMessageData().getMessage().getTime(), System.currentTimeMillis());

        // Only MsgTypeEnum.text content goes through identifyExpression, which gets the view and
        // the message. Any other type shows the chat_message_not_support_tips string instead.
        if (messageBean.getMessageData().getMessage().getMsgType() == MsgTypeEnum.text) {
            MessageHelper.identifyExpression(
                    textBinding.getRoot().getContext(),
                    textBinding.message,
                    messageBean.getMessageData().getMessage()
            );
        } else {
            textBinding.message.setText(parent.getContext().getResources().getString(R.string.chat_message_not_support_tips));
        }
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageBean message) {
        super.onMessageRevokeStatus(message);
        // For a revoked message that cannot be re-edited, the action view is hidden after the base
        // class has handled the revoke.
        if (revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(message)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessageStatus(ChatMessageBean message) {
        // A status change can alter the local extension. The order text is therefore rebuilt with
        // the current time, while the bubble and content stay as bound.
        super.onMessageStatus(message);
        //判断积分订单状态
        CustomViewHolderUtils.INSTANCE.incomeDataStatus(textBinding.czyIntegralText,
                message.getMessageData().getMessage().getLocalExtension(),
                message.getMessageData().getMessage().getTime(), System.currentTimeMillis());
    }

}
