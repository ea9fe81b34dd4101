/*
 * Every result is decided from this one process's memory rather than a server, so accounts signed
 * in here in turn share the same rooms, messages and profiles.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the NetEase NIM SDK's chat room and user profile services (not served; native): the
 * rooms of all accounts of this process in memory: members with roles and temporary mutes, the
 * history, and each message delivered to the observers of the other members in the room. The
 * signed-in account is NimCore's.
 */
public final class ChatRoomCore implements ChatRoomService, ChatRoomServiceObserver, UserService {
    public static final int NOT_LOGGED_IN = 1000, NO_PERMISSION = 403, NOT_IN_ROOM = 13002, MUTED = 13006;
    private static final ChatRoomCore INSTANCE = new ChatRoomCore();

    private static final class Room {
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<String> inside = new CopyOnWriteArrayList<>();
        final List<ChatRoomMessage> history = new CopyOnWriteArrayList<>();
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, List<Observer<List<ChatRoomMessage>>>> observers = new HashMap<>();
    private final Map<String, NimUserInfo> profiles = new HashMap<>();

    public static ChatRoomCore get() {
        return INSTANCE;
    }

    private static String me() {
        LoginInfo info = NimCore.get().loginInfo();
        return info == null ? null : info.getAccount();
    }

    private synchronized Room room(String roomId) {
        return rooms.computeIfAbsent(roomId, k -> new Room());
    }

    private synchronized ChatRoomMember member(String roomId, String account) {
        return room(roomId).members.computeIfAbsent(account, a -> new ChatRoomMember(roomId, a));
    }

    /** The app server's part: a member's role in a room. */
    public void setMemberType(String roomId, String account, MemberType type) {
        member(roomId, account).setMemberType(type);
    }

    /** The app server's part: an account's profile. */
    public synchronized void setProfile(String account, String name, String avatar, int gender, Map<String, Object> extension) {
        profiles.put(account, new NimUserInfo(account, name, avatar, GenderEnum.typeOfValue(gender), extension));
    }

    /** A message from the signed-in account. */
    public static ChatRoomMessage message(String roomId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        return message(me(), roomId, type, content, attachment);
    }

    /** A message from the given account. */
    public static ChatRoomMessage message(String from, String roomId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        return new RoomMessage(roomId, from, type, content, attachment == null ? null : attachment.toJson(false), attachment);
    }

    /** The account enters the room (it becomes a member, a normal one unless a role was set). */
    public int enter(String account, String roomId) {
        if (account == null) return NOT_LOGGED_IN;
        member(roomId, account);
        Room room = room(roomId);
        if (!room.inside.contains(account)) room.inside.add(account);
        return 200;
    }

    /** Sends the message as its sender: refused when the sender is not in the room or is muted. */
    public int send(ChatRoomMessage message) {
        Room room = room(message.getSessionId());
        String from = message.getFromAccount();
        if (from == null || !room.inside.contains(from)) return NOT_IN_ROOM;
        if (member(message.getSessionId(), from).isTempMuted()) return MUTED;
        RoomMessage m = (RoomMessage) message;
        // Sets the time here, where the SDK gets it from the server: if the last message has 5000
        // and the clock reads 4990, this one gets 5001, which keeps history in send order.
        m.time = Math.max(System.currentTimeMillis(), room.history.isEmpty() ? 0 : room.history.get(room.history.size() - 1).getTime() + 1);
        m.status = MsgStatusEnum.success;
        deliver(room, m, from);
        return 200;
    }

    private void deliver(Room room, ChatRoomMessage m, String except) {
        room.history.add(m);
        List<ChatRoomMessage> batch = new ArrayList<>();
        batch.add(m);
        for (String account : room.inside) {
            // The sender gets no copy; each other account in the room gets a one-message list,
            // synchronously on this thread.
            if (account.equals(except)) continue;
            for (Observer<List<ChatRoomMessage>> o : observers(account)) o.onEvent(batch);
        }
    }

    private synchronized List<Observer<List<ChatRoomMessage>>> observers(String account) {
        return observers.computeIfAbsent(account, a -> new CopyOnWriteArrayList<>());
    }

    /** Registers an observer of the messages that reach this account. */
    public void observe(String account, Observer<List<ChatRoomMessage>> observer, boolean register) {
        if (register) observers(account).add(observer);
        else observers(account).remove(observer);
    }

    @Override
    public InvocationFuture<Void> enterChatRoom(EnterChatRoomData data) {
        return new InvocationFuture<>(null, enter(me(), data.getRoomId()));
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return new InvocationFuture<>(null, send(message));
    }

    @Override
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryEx(String roomId, long startTime, int limit, QueryDirectionEnum direction) {
        List<ChatRoomMessage> all = room(roomId).history, found = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        for (int i = 0; i < all.size() && found.size() < limit; i++) {
            ChatRoomMessage m = all.get(old ? all.size() - 1 - i : i);
            // Strictly before or after startTime, newest first for QUERY_OLD: times 1, 2, 3 with
            // startTime 3 give 2 then 1.
            if (old ? m.getTime() < startTime : m.getTime() > startTime) found.add(m);
        }
        return new InvocationFuture<>(found, me() == null ? NOT_LOGGED_IN : 200);
    }

    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
        List<ChatRoomMember> found = new ArrayList<>();
        Room room = room(roomId);
        synchronized (this) {
            // Only accounts already known to the room are found; the others are left out, not
            // fetched.
            for (String a : accounts) if (room.members.containsKey(a)) found.add(room.members.get(a));
        }
        return new InvocationFuture<>(found, 200);
    }

    /** The creator mutes anyone else, an admin only normal members and guests; duration 0 lifts the mute. */
    @Override
    public InvocationFuture<Void> markChatRoomTempMute(boolean needNotify, long duration, MemberOption option) {
        String me = me();
        if (me == null) return new InvocationFuture<>(null, NOT_LOGGED_IN);
        MemberType mine = member(option.getRoomId(), me).getMemberType();
        MemberType theirs = member(option.getRoomId(), option.getAccount()).getMemberType();
        boolean may = me.equals(option.getAccount()) ? false
                : mine == MemberType.CREATOR || (mine == MemberType.ADMIN && theirs != MemberType.CREATOR && theirs != MemberType.ADMIN);
        if (!may) return new InvocationFuture<>(null, NO_PERMISSION);
        member(option.getRoomId(), option.getAccount()).setTempMuteUntil(System.currentTimeMillis() + duration * 1000);
        if (needNotify) {
            NotificationType type = duration > 0 ? NotificationType.ChatRoomMemberTempMuteAdd : NotificationType.ChatRoomMemberTempMuteRemove;
            String attach = "{\"id\":" + type.getValue() + ",\"data\":{\"userIds\":[\"" + option.getAccount() + "\"],\"duration\":" + duration + "}}";
            RoomMessage m = new RoomMessage(option.getRoomId(), me, MsgTypeEnum.notification, null, attach, null);
            m.time = System.currentTimeMillis();
            m.status = MsgStatusEnum.success;
            // Unlike a sent message, this notification also reaches the operator's observers.
            deliver(room(option.getRoomId()), m, null);
        }
        return new InvocationFuture<>(null, 200);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        String me = me();
        // Bound to the account signed in now; with none signed in, the observer is dropped.
        if (me != null) observe(me, observer, register);
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        synchronized (this) {
            // Only profiles set through setProfile are found; nothing is fetched.
            for (String a : accounts) if (profiles.containsKey(a)) found.add(profiles.get(a));
        }
        return new InvocationFuture<>(found, 200);
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return profiles.get(account);
    }

    /** A room message, one copy for all; its direction is seen from the signed-in account. */
    static final class RoomMessage implements ChatRoomMessage {
        final String uuid = UUID.randomUUID().toString(), roomId, from, attachStr;
        final MsgTypeEnum type;
        final MsgAttachment attachment;
        String content;
        long time;
        MsgStatusEnum status = MsgStatusEnum.sending;
        Map<String, Object> remoteExtension, localExtension;

        RoomMessage(String roomId, String from, MsgTypeEnum type, String content, String attachStr, MsgAttachment attachment) {
            this.roomId = roomId;
            this.from = from;
            this.type = type;
            this.content = content;
            this.attachStr = attachStr;
            this.attachment = attachment;
        }

        @Override public String getUuid() { return uuid; }
        @Override public long getTime() { return time; }
        @Override public MsgStatusEnum getStatus() { return status; }
        @Override public String getSessionId() { return roomId; }
        @Override public SessionTypeEnum getSessionType() { return SessionTypeEnum.ChatRoom; }
        @Override public String getContent() { return content; }
        @Override public void setContent(String content) { this.content = content; }
        @Override public String getAttachStr() { return attachStr; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public MsgTypeEnum getMsgType() { return type; }
        /**
         * One object is shared by every account, so the direction follows whoever is signed in at
         * each call.
         */
        @Override public MsgDirectionEnum getDirect() { return from != null && from.equals(me()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In; }
        @Override public String getCallbackExtension() { return null; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
        @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
        @Override public Map<String, Object> getLocalExtension() { return localExtension; }
        @Override public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }
        @Override public String getFromAccount() { return from; }
        /**
         * Fixed values: this stub tracks no read receipts.
         */
        @Override public boolean isRemoteRead() { return false; }
        @Override public boolean isHaveRead() { return true; }
        @Override public boolean isTheSame(IMMessage message) { return message != null && uuid.equals(message.getUuid()); }
    }
}
