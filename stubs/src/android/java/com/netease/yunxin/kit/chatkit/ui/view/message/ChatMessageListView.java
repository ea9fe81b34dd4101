package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.effective.android.panel.PanelSwitchHelper;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatViewHolderDefaultFactory;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageLoadHandler;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase chat kit's ChatMessageListView (not served): the chat page's message
 * list, oldest on top; its holders come from the factory set on it, by default the shared one.
 * When it gets shorter (what comes in under it, the keyboard or a panel), it scrolls to its newest message.
 */
public class ChatMessageListView extends RecyclerView {
    private final List<ChatMessageBean> items = new ArrayList<>();
    private IChatFactory factory = ChatViewHolderDefaultFactory.getInstance();
    private OnListViewEventListener listViewEventListener;
    private IMessageLoadHandler loadHandler;
    private IMessageReader messageReader;

    public interface OnListViewEventListener {
        void onListViewStartScroll();

        void onListViewTouched();
    }

    public ChatMessageListView(Context context) {
        super(context);
        init();
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            if (b - t < oldB - oldT) post(() -> scrollToPosition(items.size() - 1));
        });
        setAdapter(new Adapter<ChatBaseMessageViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return factory.getItemViewType(items.get(position));
            }

            @NonNull
            @Override
            public ChatBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ChatBaseMessageViewHolder holder, int position) {
                holder.messageReader = messageReader;
                holder.bindData(items.get(position), position > 0 ? items.get(position - 1) : null);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /** The messages in the list, oldest first. */
    public List<ChatMessageBean> getMessageList() {
        return items;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && listViewEventListener != null) listViewEventListener.onListViewTouched();
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING && listViewEventListener != null) listViewEventListener.onListViewStartScroll();
        if (state == SCROLL_STATE_IDLE && loadHandler != null && !canScrollVertically(-1) && !items.isEmpty()) {
            loadHandler.loadMoreForward(items.get(0));
        }
    }

    /** Older messages, put above the ones shown. */
    public void addMessageListForward(List<ChatMessageBean> list) {
        items.addAll(0, list);
        getAdapter().notifyItemRangeInserted(0, list.size());
    }

    public void appendMessage(ChatMessageBean item) {
        items.add(item);
        getAdapter().notifyItemInserted(items.size() - 1);
        scrollToPosition(items.size() - 1);
    }

    public void appendMessageList(List<ChatMessageBean> list) {
        appendMessageList(list, false);
    }

    public void appendMessageList(List<ChatMessageBean> list, boolean onTop) {
        if (onTop) {
            addMessageListForward(list);
            return;
        }
        for (ChatMessageBean b : list) appendMessage(b);
    }

    public void clearMessageList() {
        items.clear();
        getAdapter().notifyDataSetChanged();
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMessageData().getMessage().getUuid().equals(uuid)) return i;
        }
        return -1;
    }

    public void updateMessage(IMMessage message, Object payload) {
        int i = indexOf(message.getUuid());
        if (i < 0) return;
        items.set(i, new ChatMessageBean(new IMMessageInfo(message)));
        getAdapter().notifyItemChanged(i, payload);
    }

    public void updateMessage(ChatMessageBean bean, Object payload) {
        updateMessage(bean.getMessageData().getMessage(), payload);
    }

    public void updateMessageStatus(ChatMessageBean bean) {
        updateMessage(bean, null);
    }

    public void updateAttachmentProgress(AttachmentProgress progress) {
        int i = indexOf(progress.getUuid());
        if (i >= 0) getAdapter().notifyItemChanged(i);
    }

    /** Sender names and avatars changed: the items are drawn again. */
    public void updateUserInfo(List<UserInfo> users) {
        // Only redraws every item, where the chat kit's list updates the stored user info of the
        // matching messages.
        getAdapter().notifyDataSetChanged();
    }

    public void setViewHolderFactory(IChatFactory chatFactory) {
        factory = chatFactory;
    }

    public void setOnListViewEventListener(OnListViewEventListener listener) {
        listViewEventListener = listener;
    }

    public void setLoadHandler(IMessageLoadHandler handler) {
        loadHandler = handler;
    }

    /**
     * Empty body, so the properties are dropped, where the chat kit's list applies them to how its
     * messages look.
     */
    public void setMessageProperties(MessageProperties properties) {
    }

    /**
     * Empty body, so item clicks never reach the listener, where the chat kit's list passes it to
     * its items.
     */
    public void setItemClickListener(IMessageItemClickListener listener) {
    }

    public void setMessageReader(IMessageReader reader) {
        messageReader = reader;
    }

    /**
     * Empty body, where the chat kit's list keeps the scroll view for its scrolling.
     */
    public void setmNestedScrollView(NestedScrollView scrollView) {
    }

    /**
     * Empty body, where the chat kit's list keeps the helper to work with the keyboard and panels.
     */
    public void setPanelSwitchHelper(PanelSwitchHelper helper) {
    }
}
