package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/** Stand-in for the NetEase conversation kit (not served): builds the list's item holders. */
public interface IConversationFactory {
    ConversationView.ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
