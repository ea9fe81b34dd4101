/*
 * Keeps every user's one-to-one conversations in memory: a sent message becomes the last message
 * on both sides and raises the receiver's unread count, and each method answers its callback
 * before it returns.
 */
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Tencent IM's V2TIMConversationManager (not served): each user's one-to-one
 * conversations, kept in memory from the messages V2TIMMessageManager sends (unread counts, pinning);
 * the listeners hear each change of the signed-in user's total unread count.
 */
public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byOwner = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    private V2TIMConversation conversation(String owner, String peer) {
        return byOwner.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(peer, V2TIMConversation::new);
    }

    void onMessage(V2TIMMessage m) {
        synchronized (this) {
            conversation(m.sender, m.receiver).lastMessage = m;
            V2TIMConversation theirs = conversation(m.receiver, m.sender);
            theirs.lastMessage = m;
            theirs.unreadCount++;
        }
        totalChanged(m.receiver);
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    private synchronized long total(String owner) {
        long n = 0;
        for (V2TIMConversation c : byOwner.getOrDefault(owner, new HashMap<>()).values()) n += c.unreadCount;
        return n;
    }

    /** The owner's total unread count changed: the listeners hear it when the owner is the signed-in user. */
    private void totalChanged(String owner) {
        if (!owner.equals(TUILogin.getLoginUser())) return;
        long n = total(owner);
        for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(n);
    }

    /** The signed-in user's conversations that hold a message: pinned first, then the latest first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // nextSeq and count are ignored here, so every conversation comes back in one result,
        // unlike Tencent IM, which returns at most count conversations starting from nextSeq.
        String me = TUILogin.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (this) {
            for (V2TIMConversation c : byOwner.getOrDefault(me, new HashMap<>()).values()) {
                if (c.lastMessage != null) list.add(c);
            }
        }
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastMessage.seq, a.lastMessage.seq));
        callback.onSuccess(new V2TIMConversationResult(list));
    }

    /** conversationID is "c2c_" and the other user's id. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = TUILogin.getLoginUser();
        if (me == null || conversationID == null || !conversationID.startsWith("c2c_")) {
            callback.onError(me == null ? 6014 : 6017, me == null ? "not logged in" : "invalid conversation");
            return;
        }
        V2TIMConversation c;
        synchronized (this) {
            c = conversation(me, conversationID.substring(4));
        }
        callback.onSuccess(c);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        getConversation(conversationID, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation c) {
                c.pinned = isPinned;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = TUILogin.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        callback.onSuccess(total(me));
    }

    void markRead(String userID, V2TIMCallback callback) {
        String me = TUILogin.getLoginUser();
        if (me == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        synchronized (this) {
            conversation(me, userID).unreadCount = 0;
        }
        totalChanged(me);
        if (callback != null) callback.onSuccess();
    }
}
