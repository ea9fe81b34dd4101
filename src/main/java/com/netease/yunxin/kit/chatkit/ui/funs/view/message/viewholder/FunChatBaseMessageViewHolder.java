package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageReplayViewBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageRevokedViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

/**
 * A fun-style message row: the other user's avatar on the left for received messages, the own
 * avatar on the right for sent ones, the subclass's content in the message container and the
 * send or read state below it.
 */
public abstract class FunChatBaseMessageViewHolder extends ChatBaseMessageViewHolder {
    public final ChatBaseMessageViewHolderBinding baseViewBinding;
    public final ViewGroup parent;
    public final int type;
    /** Replies and revoking are not offered in this chat, so these stay null. */
    public FunChatMessageReplayViewBinding replayBinding;
    public FunChatMessageRevokedViewBinding revokedViewBinding;

    public FunChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        baseViewBinding = binding;
        parent = binding.getRoot();
        type = viewType;
        addViewToMessageContainer();
    }

    public abstract void addViewToMessageContainer();

    public ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        onCommonViewVisibleConfig(data);
        onLayoutConfig(data);
        onMessageStatus(data);
    }

    public void onCommonViewVisibleConfig(ChatMessageBean data) {
        boolean received = MessageHelper.isReceivedMessage(data);
        baseViewBinding.otherUserAvatar.setVisibility(received ? View.VISIBLE : View.GONE);
        baseViewBinding.myAvatar.setVisibility(received ? View.GONE : View.VISIBLE);
        baseViewBinding.otherUsername.setVisibility(View.GONE);
        baseViewBinding.myName.setVisibility(View.GONE);
    }

    /** Received messages lean left, sent ones right. */
    public void onLayoutConfig(ChatMessageBean data) {
        float bias = MessageHelper.isReceivedMessage(data) ? 0f : 1f;
        ((ConstraintLayout.LayoutParams) baseViewBinding.messageContainer.getLayoutParams()).horizontalBias = bias;
        ((ConstraintLayout.LayoutParams) baseViewBinding.messageTopGroup.getLayoutParams()).horizontalBias = bias;
        ((ConstraintLayout.LayoutParams) baseViewBinding.messageBottomGroup.getLayoutParams()).horizontalBias = bias;
    }

    /** A refused message says so; a sent one says whether the other side read it, where the chat shows read states (a tap tells the list's reader). */
    public void onMessageStatus(ChatMessageBean data) {
        IMMessage message = data.getMessageData().getMessage();
        if (message.getStatus() == MsgStatusEnum.fail) {
            baseViewBinding.readStatus.setText("发送失败");
            baseViewBinding.readStatus.setVisibility(View.VISIBLE);
        } else if (!MessageHelper.isReceivedMessage(data) && SettingRepo.getShowReadStatus()) {
            baseViewBinding.readStatus.setText(message.isRemoteRead() ? "已读" : "未读");
            baseViewBinding.readStatus.setOnClickListener(v -> { if (messageReader != null) messageReader.messageRead(data); });
            baseViewBinding.readStatus.setVisibility(View.VISIBLE);
        } else {
            baseViewBinding.readStatus.setVisibility(View.GONE);
        }
    }

    public void onMessageRevokeStatus(ChatMessageBean data) {
    }
}
