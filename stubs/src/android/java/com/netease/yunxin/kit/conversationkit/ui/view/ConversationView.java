package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationInfo;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NetEase conversation kit's ConversationView (not served): the conversation list. */
public class ConversationView extends RecyclerView {
    private final List<ConversationInfo> items = new ArrayList<>();
    private IConversationFactory factory;

    /** An item holder: binds one conversation. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void onBindData(ConversationInfo data, int position);
    }

    public ConversationView(Context context) {
        this(context, null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                holder.onBindData(items.get(position), position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setViewHolderFactory(IConversationFactory conversationFactory) {
        factory = conversationFactory;
    }

    public void setData(List<ConversationInfo> list) {
        items.clear();
        items.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public List<ConversationInfo> getDataList() {
        return items;
    }
}
