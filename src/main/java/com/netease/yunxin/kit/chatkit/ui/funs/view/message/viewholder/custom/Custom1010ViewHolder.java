/*
 * Displays a centered system tip. bindData parses the attachment JSON into CustomMsgModel and
 * passes ext, the gainer and payer ids, the message type, the tip TextView and a context to
 * CustomViewHolderUtils.tips. onCommonViewVisibleConfig hides the names and avatars on both sides
 * after the base configuration runs. onLayoutConfig centers the container and the top and bottom
 * groups in place of the base placement.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.custom;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.CustomChatMessageTipsBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.cysabex.socialize.commmon.commmonim.CustomMsgModel;
import com.cysabex.socialize.commmon.util.JsonUtil;

public class Custom1010ViewHolder extends FunChatBaseMessageViewHolder {
    /**
     * Tip layout inflated into the message container by addViewToMessageContainer.
     */
    public CustomChatMessageTipsBinding textBinding;

    public Custom1010ViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }


    @Override
    public void addViewToMessageContainer() {
        textBinding = CustomChatMessageTipsBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean preData) {
        super.bindData(data, preData);
        IMMessage message = data.getMessageData().getMessage();
        CustomMsgModel model = JsonUtil.fromJson(message.getAttachStr(), CustomMsgModel.class);
        CustomViewHolderUtils.INSTANCE.tips(model.ext, model.roleGainer, model.rolePayer, textBinding.tipsText, model.getMsgType(),textBinding.getRoot().getContext());
    }

    @Override
    public void onCommonViewVisibleConfig(ChatMessageBean data) {
        // super runs first, so the hides below are applied last and are not overwritten by the
        // base visibility setup.
        super.onCommonViewVisibleConfig(data);
        baseViewBinding.otherUsername.setVisibility(View.GONE);
        baseViewBinding.otherUserAvatar.setVisibility(View.GONE);
        baseViewBinding.myName.setVisibility(View.GONE);
        baseViewBinding.myAvatar.setVisibility(View.GONE);
    }

    /**
     * super is not called, so none of the base class's layout placement is applied; only the three
     * biases below are set.
     */
    @Override
    public void onLayoutConfig(ChatMessageBean data) {
        // Tips are always centered
        ConstraintLayout.LayoutParams containerLayoutParams = (ConstraintLayout.LayoutParams) baseViewBinding.messageContainer.getLayoutParams();
        ConstraintLayout.LayoutParams topGroupLayoutParams = (ConstraintLayout.LayoutParams) baseViewBinding.messageTopGroup.getLayoutParams();
        ConstraintLayout.LayoutParams bottomGroupLayoutParams = (ConstraintLayout.LayoutParams) baseViewBinding.messageBottomGroup.getLayoutParams();
        // A horizontal bias of 0.5 puts each view midway between its start and end constraints,
        // whichever side the message came from.
        containerLayoutParams.horizontalBias = 0.5f;
        topGroupLayoutParams.horizontalBias = 0.5f;
        bottomGroupLayoutParams.horizontalBias = 0.5f;
    }
}
