package com.netease.yunxin.kit.chatkit.ui;

import android.view.ViewGroup;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/** Stand-in for the NetEase chat kit UI (not served): picks and builds a message list's item holders. */
public interface IChatFactory {
    int getItemViewType(ChatMessageBean messageBean);

    ChatBaseMessageViewHolder createViewHolder(ViewGroup parent, int viewType);
}
