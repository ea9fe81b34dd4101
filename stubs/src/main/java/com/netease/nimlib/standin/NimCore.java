package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import android.os.Handler;
import android.os.Looper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the NetEase NIM SDK's engine (not served; native): one in-memory core behind every
 * service. It keeps the options, the login, the stored messages and the registered observers, and
 * tells the observers of each change. Messages of all accounts of this process are kept, one copy
 * per party; a copy for an account that is not logged in waits and is delivered at its login.
 */
public final class NimCore implements MsgService, MsgServiceObserve, AuthServiceObserver, SdkLifecycleObserver {
    private static final NimCore INSTANCE = new NimCore();

    private SDKOptions options;
    private Boolean initResult;
    private LoginInfo loginInfo;
    private StatusCode status = StatusCode.UNLOGIN;
    private IMMessageFilter filter;
    private final List<NimMessage> messages = new CopyOnWriteArrayList<>();
    private final List<NimMessage> pending = new CopyOnWriteArrayList<>();
    private SendCallback sendCallback;
    private final List<Observer<List<RecentContact>>> contactObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Boolean>> initObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<LoginSyncStatus>> syncObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusMsgObservers = new CopyOnWriteArrayList<>();

    public static NimCore get() {
        return INSTANCE;
    }

    /** Main-process init: an app key is required, as the SDK requires one. */
    public void init(SDKOptions sdkOptions) {
        options = sdkOptions;
        // A new app process: the message observers of an earlier one are gone.
        receiveObservers.clear();
        statusMsgObservers.clear();
        contactObservers.clear();
        initResult = sdkOptions != null && sdkOptions.appKey != null && !sdkOptions.appKey.isEmpty();
        for (Observer<Boolean> o : initObservers) o.onEvent(initResult);
    }

    public SDKOptions options() {
        return options;
    }

    public StatusCode status() {
        return status;
    }

    public LoginInfo loginInfo() {
        return status == StatusCode.LOGINED ? loginInfo : null;
    }

    /** Logs in when the SDK is up and both account and token are given; returns the new status. */
    public StatusCode login(LoginInfo info) {
        boolean ok = Boolean.TRUE.equals(initResult) && info != null
                && info.getAccount() != null && !info.getAccount().isEmpty()
                && info.getToken() != null && !info.getToken().isEmpty();
        if (ok) loginInfo = info;
        setStatus(ok ? StatusCode.LOGINED : StatusCode.PWD_ERROR);
        if (ok) {
            for (NimMessage m : pending) {
                if (m.owner.equals(info.getAccount())) {
                    pending.remove(m);
                    receive(m);
                }
            }
        }
        return status;
    }

    public void logout() {
        loginInfo = null;
        setStatus(StatusCode.LOGOUT);
    }

    private void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : statusObservers) o.onEvent(code);
    }

    /** Delivers a received message: the filter decides whether it is kept and observers told. */
    public void receive(IMMessage message) {
        if (filter != null && filter.shouldIgnore(message)) return;
        messages.add((NimMessage) message);
        hear(message);
    }

    /** The observers hear a kept message. */
    private void hear(IMMessage message) {
        List<IMMessage> batch = new ArrayList<>();
        batch.add(message);
        for (Observer<List<IMMessage>> o : receiveObservers) o.onEvent(batch);
        contactsChanged(message.getSessionId());
    }

    /** The server's side of a sent message (the third-party pre-send callback): its answer is the callback extension. */
    public interface SendCallback {
        /** Returns the callback extension (null for none); throws to refuse the message. */
        String onSend(String from, String to, IMMessage message);
    }

    private java.util.function.Function<String, String[]> directory = account -> null;

    /** The user directory, as the app's server keeps it: an account's name, avatar and gender (1 male, 2 female), null for none. */
    public void setUserDirectory(java.util.function.Function<String, String[]> userDirectory) {
        directory = userDirectory;
    }

    public String[] userProfile(String account) {
        return directory.apply(account);
    }

    /** The IM cloud starts over: no messages kept or waiting. */
    public void clearMessages() {
        messages.clear();
        pending.clear();
    }

    public void setSendCallback(SendCallback callback) {
        sendCallback = callback;
    }

    private String me() {
        LoginInfo info = loginInfo();
        return info == null ? null : info.getAccount();
    }

    /**
     * Stores the sender's copy and hands the receiver's copy over (at once, or at its login). A message the
     * server sends for an account is synced to that account's logged-in client too: its observers hear the
     * sender's copy (what the client sends itself it holds already).
     */
    public void deliver(String from, NimMessage message) {
        deliver(from, message, true);
    }

    private void deliver(String from, NimMessage message, boolean synced) {
        String to = message.sessionId;
        message.owner = from;
        message.fromAccount = from;
        message.direct = MsgDirectionEnum.Out;
        message.time = System.currentTimeMillis();
        message.status = MsgStatusEnum.success;
        messages.add(message);
        NimMessage in = message.copy();
        in.owner = to;
        in.sessionId = from;
        in.direct = MsgDirectionEnum.In;
        in.status = MsgStatusEnum.unread;
        if (message.type == MsgTypeEnum.custom) in.attachment = new JsonAttachment(message.attachment.toJson(true));
        handOver(in, from, synced ? message : null);
    }

    /** A notice of the server (a custom message) to one account, from the other party of the session; no sender's copy is kept. */
    public void push(String from, String to, String json) {
        NimMessage in = new NimMessage(from, SessionTypeEnum.P2P, MsgTypeEnum.custom, "", new JsonAttachment(json));
        in.owner = to;
        in.fromAccount = from;
        in.direct = MsgDirectionEnum.In;
        in.time = System.currentTimeMillis();
        in.status = MsgStatusEnum.unread;
        handOver(in, null, null);
    }

    private void handOver(NimMessage in, String from, NimMessage synced) {
        // The observers hear it on the main thread, as the SDK calls them (the server's deliveries come from its thread).
        Runnable handOver = () -> {
            if (in.owner.equals(me())) receive(in);
            else pending.add(in);
            if (synced != null && from.equals(me()) && (filter == null || !filter.shouldIgnore(synced))) hear(synced);
            else if (from != null && from.equals(me())) contactsChanged(in.owner);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) handOver.run();
        else new Handler(Looper.getMainLooper()).post(handOver);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String refused = send(me(), (NimMessage) message);
        for (Observer<IMMessage> o : statusMsgObservers) o.onEvent(message);
        return new InvocationFuture<>(null, refused == null ? 200 : 403);
    }

    /** A message sent by an account of this process (logged in here or not): the server's callback first; null, or the refusal. */
    public String send(String from, NimMessage m) {
        try {
            m.callbackExtension = sendCallback == null ? null : sendCallback.onSend(from, m.sessionId, m);
            deliver(from, m, false);
            return null;
        } catch (RuntimeException e) {
            m.fromAccount = from;
            m.direct = MsgDirectionEnum.Out;
            m.time = System.currentTimeMillis();
            m.status = MsgStatusEnum.fail;
            return e.getMessage();
        }
    }

    private List<NimMessage> session(String owner, String sessionId) {
        List<NimMessage> found = new ArrayList<>();
        for (NimMessage m : messages) {
            if (m.owner.equals(owner) && m.sessionId.equals(sessionId)) found.add(m);
        }
        return found;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        for (NimMessage m : session(me(), anchor.getSessionId())) {
            boolean old = m.time < anchor.getTime() || anchor.getTime() == 0;
            if (direction == QueryDirectionEnum.QUERY_OLD ? old : m.time > anchor.getTime()) found.add(m);
        }
        // Newest first for older pages, as the SDK hands them; then the page, then the order asked.
        found.sort(Comparator.comparingLong(IMMessage::getTime));
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            found = new ArrayList<>(found.subList(Math.max(0, found.size() - limit), found.size()));
        } else if (found.size() > limit) {
            found = new ArrayList<>(found.subList(0, limit));
        }
        if (!asc) java.util.Collections.reverse(found);
        return new InvocationFuture<>(found, 200);
    }

    private RecentContact contact(String owner, String sessionId) {
        List<NimMessage> list = session(owner, sessionId);
        if (list.isEmpty()) return null;
        NimMessage last = list.get(list.size() - 1);
        int unread = 0;
        for (NimMessage m : list) if (m.direct == MsgDirectionEnum.In && !m.haveRead) unread++;
        final int count = unread;
        return new RecentContact() {
            @Override public String getContactId() { return sessionId; }
            @Override public SessionTypeEnum getSessionType() { return last.sessionType; }
            @Override public String getContent() { return last.content; }
            @Override public MsgTypeEnum getMsgType() { return last.type; }
            @Override public String getFromAccount() { return last.fromAccount; }
            @Override public long getTime() { return last.time; }
            @Override public int getUnreadCount() { return count; }
            @Override public String getRecentMessageId() { return last.uuid; }
        };
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        Map<String, RecentContact> map = new LinkedHashMap<>();
        for (NimMessage m : messages) {
            if (m.owner.equals(me()) && !map.containsKey(m.sessionId)) map.put(m.sessionId, contact(m.owner, m.sessionId));
        }
        List<RecentContact> list = new ArrayList<>(map.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    private void contactsChanged(String sessionId) {
        RecentContact c = contact(me(), sessionId);
        List<RecentContact> batch = new ArrayList<>();
        if (c != null) batch.add(c);
        for (Observer<List<RecentContact>> o : contactObservers) o.onEvent(batch);
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        for (NimMessage m : session(me(), account)) m.haveRead = true;
        contactsChanged(account);
    }

    @Override
    public void clearAllUnreadCount() {
        for (RecentContact c : queryRecentContactsBlock()) clearUnreadCount(c.getContactId(), c.getSessionType());
    }

    @Override
    public int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact c : queryRecentContactsBlock()) total += c.getUnreadCount();
        return total;
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        messages.removeAll(session(me(), account));
        for (Observer<List<RecentContact>> o : contactObservers) o.onEvent(new ArrayList<>());
    }

    /** Read receipt: the sender's copies up to the message's time are marked read by the other side. */
    @Override
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        for (NimMessage m : session(sessionId, me())) {
            if (m.direct == MsgDirectionEnum.Out && m.time <= message.getTime()) m.remoteRead = true;
        }
        return new InvocationFuture<>(null, 200);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(contactObservers, observer, register);
    }

    private static <T> void toggle(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) {
            if (!register) list.clear();
            return;
        }
        if (register) list.add(observer);
        else list.remove(observer);
    }

    @Override
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        toggle(initObservers, observer, register);
        if (register && observer != null && initResult != null) observer.onEvent(initResult);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        toggle(statusObservers, observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        toggle(syncObservers, observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receiveObservers, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        toggle(statusMsgObservers, observer, register);
    }

    @Override
    public void registerIMMessageFilter(IMMessageFilter messageFilter) {
        filter = messageFilter;
    }

    @Override
    public List<IMMessage> queryMessageListByServerIdBlock(List<String> serverIds) {
        // The in-memory store has no server ids apart from the uuid.
        return queryMessageListByUuidBlock(serverIds);
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (NimMessage m : messages) if (m.owner.equals(me()) && uuids.contains(m.getUuid())) found.add(m);
        return found;
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) == message) messages.set(i, (NimMessage) message);
        }
        for (Observer<IMMessage> o : statusMsgObservers) o.onEvent(message);
    }

}
