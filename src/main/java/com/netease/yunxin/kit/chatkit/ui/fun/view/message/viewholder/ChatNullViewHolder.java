/*
 * Shows a chat row that takes up no space. It inflates an empty content layout into the message
 * container. On every bind it lets the base class bind first, then hides the base layout, that
 * content and the item view. When a message is revoked, the revoked row's action is hidden unless
 * MessageHelper.revokeMsgIsEdit allows editing.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageNullBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 空消息，不显示 */
public class ChatNullViewHolder extends FunChatBaseMessageViewHolder {


    public CustomChatMessageNullBinding textBinding;

    public ChatNullViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding,viewType);
    }


    @Override
    public void addViewToMessageContainer() {
        // The layout is attached straight into the message container. bindData dereferences
        // textBinding, so this must run before any bind.
        textBinding =
                CustomChatMessageNullBinding.inflate(
                        LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean prevMessageBean) {
        super.bindData(messageBean, prevMessageBean);
        // These run after super.bindData, so they override whatever visibility the base bind set.
        baseViewBinding.getRoot().setVisibility(View.GONE);
        textBinding.getRoot().setVisibility(View.GONE);
        itemView.setVisibility(View.GONE);
    }


    @Override
    public void onMessageRevokeStatus(ChatMessageBean messageBean) {
        super.onMessageRevokeStatus(messageBean);
        // The null check covers a base class that has no revoked view. The action stays visible
        // only for revoked messages that can be edited.
        if(revokedViewBinding != null && !MessageHelper.revokeMsgIsEdit(messageBean)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }

}
