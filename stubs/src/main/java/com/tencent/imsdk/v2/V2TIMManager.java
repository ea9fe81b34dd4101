package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Tencent IM's V2TIMManager (not served; the IM cloud cannot be reached here): keeps
 * the profiles that signed-in users set, in memory, knows every user of the app's server (its API
 * stand-in hands the IM its users, as the server imports its accounts into the IM), and hands out the
 * conversation and message managers.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** The server's user by IM id (null when it has none). */
    private Function<String, V2TIMUserFullInfo> accounts = id -> null;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo own = profiles.get(userID);
        return own != null ? own : accounts.apply(userID);
    }

    /** The app's server: its users' profiles (nickname, avatar), for the users who set none. */
    public synchronized void setAccounts(Function<String, V2TIMUserFullInfo> accounts) {
        this.accounts = accounts;
    }

    /** Sets the signed-in user's profile; refused when no one is signed in. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String user = TUILogin.getLoginUser();
        if (user == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return;
        }
        profiles.put(user, info);
        if (callback != null) callback.onSuccess();
    }
}
