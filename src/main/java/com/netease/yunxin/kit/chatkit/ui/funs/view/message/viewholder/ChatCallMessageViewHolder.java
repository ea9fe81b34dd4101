/*
 * Renders a call-record chat message. After the shared row setup, it reads the message's
 * NetCallAttachment, hides both direction icons, styles the text as an incoming or outgoing
 * bubble, and writes one line made of the call kind and its outcome. The base constructor inflates
 * the call layout once per holder. bindData rewrites every shown field on each reuse, so a
 * recycled holder keeps nothing from its last message.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageCallViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom.CustomViewHolderUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

/** Call record holder: the call's kind and how it ended (the record carries no length), in a bubble; no call art, so the icons stay hidden. */
public class ChatCallMessageViewHolder extends FunChatBaseMessageViewHolder {
    /**
     * Assigned inside the base constructor, which calls addViewToMessageContainer. It must keep no
     * initializer: a field initializer would run after super() returns and overwrite the inflated
     * binding with null.
     */
    public FunChatMessageCallViewHolderBinding callBinding;

    public ChatCallMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // parent is already set by the base constructor at this point. Attaching with true puts
        // the call layout straight into the message container, so nothing else needs to add it.
        callBinding = FunChatMessageCallViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean lastMessage) {
        // Runs first so the avatars, the left or right bias and the read state are set before the
        // call content.
        super.bindData(messageBean, lastMessage);
        // The cast throws ClassCastException unless this holder is only bound to messages whose
        // attachment is a NetCallAttachment.
        NetCallAttachment call = (NetCallAttachment) messageBean.getMessageData().getMessage().getAttachment();
        // Both icons are hidden on every bind, so a recycled holder never shows one.
        callBinding.chatMessageCallIconIn.setVisibility(View.GONE);
        callBinding.chatMessageCallIconOut.setVisibility(View.GONE);
        CustomViewHolderUtils.INSTANCE.msgBubble(MessageHelper.isReceivedMessage(messageBean), callBinding.chatMessageCallText);
        // Any type other than the video channel value, unknown ones included, reads as a voice
        // call. The trailing space separates kind from outcome: a video call with a timeout status
        // gives "视频通话 未接听".
        String kind = call.getType() == ChannelType.VIDEO.getValue() ? "视频通话 " : "语音通话 ";
        switch (call.getStatus()) {
            case NERTCVideoCall.ORDER_TIMEOUT: callBinding.chatMessageCallText.setText(kind + "未接听"); break;
            case NERTCVideoCall.ORDER_BUSY: callBinding.chatMessageCallText.setText(kind + "对方忙"); break;
            case NERTCVideoCall.ORDER_CANCEL: callBinding.chatMessageCallText.setText(kind + "已取消"); break;
            case NERTCVideoCall.ORDER_REJECT: callBinding.chatMessageCallText.setText(kind + "已拒绝"); break;
            // Any status outside the four cases above, an ordinary hang-up included, shows as
            // ended (已结束).
            default: callBinding.chatMessageCallText.setText(kind + "已结束");
        }
    }
}
