package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the NetEase chat kit's ChatMessageListView (not served): the chat page's message list. */
public class ChatMessageListView extends RecyclerView {
    public ChatMessageListView(Context context) {
        super(context);
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
