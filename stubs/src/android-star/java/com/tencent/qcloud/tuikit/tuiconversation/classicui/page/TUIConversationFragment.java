package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIConversation's conversation list (Tencent TUIKit, not served): the signed-in
 * user's one-to-one conversations, pinned first, each with the other user's name, the last message
 * and the unread count; a tap opens the chat (TUIChat's page through TUICore). Read again when shown
 * and when a message comes in.
 */
public class TUIConversationFragment extends Fragment {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private RecyclerView list;
    private TextView empty;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (getActivity() != null) getActivity().runOnUiThread(TUIConversationFragment.this::load);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(inflater.getContext());
        empty.setText("暂无会话");
        root.addView(empty);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ConversationAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        return root;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private void load() {
        // Fetches one page of at most 100 conversations, starting at sequence 0, and never asks
        // for the next one, where TUIConversation loads further pages as the list is scrolled.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                conversations.addAll(result.getConversationList());
                empty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
                list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                empty.setVisibility(View.VISIBLE);
                list.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView last;
        final UnreadCountTextView unread;

        Holder(LinearLayout row) {
            super(row);
            name = (TextView) row.getChildAt(0);
            last = (TextView) row.getChildAt(1);
            unread = (UnreadCountTextView) row.getChildAt(2);
        }
    }

    private class ConversationAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            row.addView(new UnreadCountTextView(parent.getContext()));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            V2TIMConversation c = conversations.get(position);
            // Pinned conversations are only marked by a text prefix on the name, where
            // TUIConversation also gives a pinned row its own background.
            holder.name.setText(c.isPinned() ? "[置顶] " + c.getShowName() : c.getShowName());
            TUIMessageBean last = ChatMessageParser.parseMessage(c.getLastMessage());
            holder.last.setText(last == null ? "" : last.onGetDisplayString());
            holder.unread.setText(String.valueOf(c.getUnreadCount()));
            holder.unread.setVisibility(c.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                Bundle param = new Bundle();
                param.putString("chatId", c.getUserID());
                param.putString("chatName", c.getShowName());
                TUICore.startActivity("TUIC2CChatActivity", param);
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
