package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** Stand-in for the NetEase chat kit UI (not served): a message list item holder. */
public abstract class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    public ChatBaseMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Hears a tap on a sent message's read state (the list's reader), or null. */
    public IMessageReader messageReader;

    public abstract void bindData(ChatMessageBean data, ChatMessageBean lastMessage);
}
