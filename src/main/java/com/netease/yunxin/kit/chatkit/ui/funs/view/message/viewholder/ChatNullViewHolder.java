/*
 * Hides a chat row completely. It inflates an empty content layout into the message container.
 * After the base class binds data or updates status, it sets to GONE the base root, that content,
 * the item view and any reply or revoked sub-view. The hiding runs after each superclass call, so
 * nothing those calls show stays visible.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageNullBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageReplayViewBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageRevokedViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatNullViewHolder extends FunChatBaseMessageViewHolder {
    public CustomChatMessageNullBinding textBinding;

    public ChatNullViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
        // The base root is hidden here, before any message is bound.
        binding.baseRoot.setVisibility(View.GONE);
    }

    @Override
    public void addViewToMessageContainer() {
        // textBinding is assigned only here. bindData and onMessageStatus use it without a null
        // check, so they rely on this having run first.
        textBinding = CustomChatMessageNullBinding.inflate(LayoutInflater.from(parent.getContext()),
                getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean lastMessage) {
        super.bindData(messageBean, lastMessage);
        // This comes after super.bindData, so any visibility the base class set is overridden.
        // Hiding itemView alone leaves the row's layout space in place; the inner views are hidden
        // too.
        baseViewBinding.getRoot().setVisibility(View.GONE);
        textBinding.getRoot().setVisibility(View.GONE);
        itemView.setVisibility(View.GONE);
        // The reply and revoked bindings are copied to locals and null-checked because they may
        // not exist for this row.
        FunChatMessageReplayViewBinding replayBinding = this.replayBinding;
        if (replayBinding != null)replayBinding.getRoot().setVisibility(View.GONE);
        FunChatMessageRevokedViewBinding revokedViewBinding = this.revokedViewBinding;
        if (revokedViewBinding != null) revokedViewBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onMessageStatus(ChatMessageBean message) {
        super.onMessageStatus(message);
        // The revoke action is hidden only when the revoked message is not editable. The whole
        // revoked view is hidden a few lines below anyway.
        if (this.revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(message)) {
            this.revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
        baseViewBinding.getRoot().setVisibility(View.GONE);
        textBinding.getRoot().setVisibility(View.GONE);
        itemView.setVisibility(View.GONE);
        FunChatMessageReplayViewBinding replayBinding = this.replayBinding;
        if (replayBinding != null)replayBinding.getRoot().setVisibility(View.GONE);
        FunChatMessageRevokedViewBinding revokedViewBinding = this.revokedViewBinding;
        if (revokedViewBinding != null) revokedViewBinding.getRoot().setVisibility(View.GONE);
    }
}
