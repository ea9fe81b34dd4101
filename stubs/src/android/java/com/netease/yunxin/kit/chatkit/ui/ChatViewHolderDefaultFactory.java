package com.netease.yunxin.kit.chatkit.ui;

import android.view.ViewGroup;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/** Stand-in for the NetEase chat kit UI (not served): the shared holder factory, handing over to the configured one. */
public class ChatViewHolderDefaultFactory implements IChatFactory {
    private static final ChatViewHolderDefaultFactory INSTANCE = new ChatViewHolderDefaultFactory();
    private IChatFactory factory;

    public static ChatViewHolderDefaultFactory getInstance() {
        return INSTANCE;
    }

    public void config(IChatFactory chatFactory) {
        factory = chatFactory;
    }

    @Override
    public int getItemViewType(ChatMessageBean messageBean) {
        return factory.getItemViewType(messageBean);
    }

    @Override
    public ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return factory.createViewHolder(parent, viewType);
    }
}
