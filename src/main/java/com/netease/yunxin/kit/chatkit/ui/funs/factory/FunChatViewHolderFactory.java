package com.netease.yunxin.kit.chatkit.ui.funs.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatNullViewHolder;
import com.netease.yunxin.kit.chatkit.ui.funs.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/**
 * The fun chat's holders: text, and the app's custom messages by their msgType; any other message
 * gets the hidden null holder.
 */
public class FunChatViewHolderFactory implements IChatFactory {
    private static final FunChatViewHolderFactory INSTANCE = new FunChatViewHolderFactory();
    private static final int NULL = -1;

    public static FunChatViewHolderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public int getItemViewType(ChatMessageBean messageBean) {
        IMMessage message = messageBean.getMessageData().getMessage();
        if (message.getMsgType() == MsgTypeEnum.text) return MsgTypeEnum.text.getValue();
        return NULL;
    }

    @Override
    public ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (viewType == MsgTypeEnum.text.getValue()) return new ChatTextMessageViewHolder(binding, viewType);
        return new ChatNullViewHolder(binding, viewType);
    }
}
