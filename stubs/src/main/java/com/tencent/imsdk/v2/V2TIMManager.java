package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Tencent IM's V2TIMManager (not served; the IM cloud cannot be reached here): keeps
 * the profiles that signed-in users set, in memory, and hands out the conversation and message managers.
 */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();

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
        return profiles.get(userID);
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
