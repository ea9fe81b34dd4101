package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for Tencent IM's V2TIMMessageManager (not served; the IM cloud cannot be reached here):
 * keeps the one-to-one messages of this app's users in memory. A sent message goes into both users'
 * conversations (the receiver's unread count grows) and to the listeners the receiver registered.
 * The app's server sends messages as its users, and changes a message's cloud custom data.
 */
public class V2TIMMessageManager {
    private final List<V2TIMMessage> messages = new ArrayList<>();
    /** Each listener belongs to the user signed in when it was added. */
    private final Map<V2TIMAdvancedMsgListener, String> listeners = new HashMap<>();
    /** The receive option, start hour, minute, second and duration each user set, by user id. */
    public final Map<String, long[]> allReceiveMessageOpts = new HashMap<>();
    private long seq;

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = new V2TIMMessage(null, null);
        message.soundElem = new V2TIMSoundElem(soundPath, duration);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.put(listener, TUILogin.getLoginUser());
    }

    public synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sends from the signed-in user to receiver; refused when no one is signed in or there is no receiver. */
    public String sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = TUILogin.getLoginUser();
        if (me == null || TextUtils.isEmpty(receiver)) {
            if (callback != null) callback.onError(me == null ? 6014 : 6017, me == null ? "not logged in" : "invalid receiver");
            return null;
        }
        return send(me, message, receiver, callback);
    }

    /**
     * The app's server sends as sender (Tencent's REST API, as its greetings go); the receiver's
     * listeners hear it on the main thread, as the SDK calls them.
     */
    public String sendMessageAs(String sender, V2TIMMessage message, String receiver) {
        return send(sender, message, receiver, null);
    }

    private String send(String me, V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        List<V2TIMAdvancedMsgListener> hearers = new ArrayList<>();
        synchronized (this) {
            message.msgID = UUID.randomUUID().toString();
            message.sender = me;
            message.receiver = receiver;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            message.seq = ++seq;
            messages.add(message);
            for (Map.Entry<V2TIMAdvancedMsgListener, String> e : listeners.entrySet()) {
                if (receiver.equals(e.getValue())) hearers.add(e.getKey());
            }
        }
        V2TIMManager.getConversationManager().onMessage(message);
        if (callback != null) callback.onSuccess(message);
        onMain(() -> {
            for (V2TIMAdvancedMsgListener l : hearers) l.onRecvNewMessage(message);
        });
        return message.msgID;
    }

    /**
     * The app's server changes a kept message's cloud custom data (Tencent's REST API): edit gives the
     * new data from the message; the listeners of both users hear the change on the main thread.
     */
    public void modifyCloudCustomData(String msgID, Function<V2TIMMessage, String> edit) {
        List<V2TIMAdvancedMsgListener> hearers = new ArrayList<>();
        V2TIMMessage found = null;
        synchronized (this) {
            for (V2TIMMessage m : messages) {
                if (m.msgID.equals(msgID)) found = m;
            }
            if (found == null) return;
            found.setCloudCustomData(edit.apply(found));
            for (Map.Entry<V2TIMAdvancedMsgListener, String> e : listeners.entrySet()) {
                if (found.sender.equals(e.getValue()) || found.receiver.equals(e.getValue())) hearers.add(e.getKey());
            }
        }
        V2TIMMessage modified = found;
        onMain(() -> {
            for (V2TIMAdvancedMsgListener l : hearers) l.onRecvMessageModified(modified);
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    /** The signed-in user's messages with userID, newest first, older than lastMsg when given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = TUILogin.getLoginUser();
        if (me == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                V2TIMMessage m = messages.get(i);
                boolean between = me.equals(m.sender) && userID.equals(m.receiver) || me.equals(m.receiver) && userID.equals(m.sender);
                if (between && (lastMsg == null || m.seq < lastMsg.seq)) page.add(m);
            }
        }
        callback.onSuccess(page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().markRead(userID, callback);
    }

    /** Keeps the signed-in user's receive option (0 receive, 1 not at all, 2 without notice); refused when no one is signed in. */
    public synchronized void setAllReceiveMessageOpt(int opt, int startHour, int startMinute, int startSecond, long duration, V2TIMCallback callback) {
        String me = TUILogin.getLoginUser();
        if (me == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        allReceiveMessageOpts.put(me, new long[]{opt, startHour, startMinute, startSecond, duration});
        if (callback != null) callback.onSuccess();
    }
}
