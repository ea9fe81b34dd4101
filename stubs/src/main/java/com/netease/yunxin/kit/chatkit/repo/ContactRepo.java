package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.standin.NimCore;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the NetEase IM UIKit (not served):  the contact cache (user profiles known to this client, and the friends among them). */
public class ContactRepo {
    private static final Map<String, UserInfo> USERS = new ConcurrentHashMap<>();
    private static final Map<String, UserInfo> FRIENDS = new ConcurrentHashMap<>();

    /** The cached profile, else the IM's profile of the account (null when it has none). */
    public static UserInfo getUserInfo(String account) {
        if (account == null) return null;
        UserInfo cached = USERS.get(account);
        if (cached != null) return cached;
        String[] profile = NimCore.get().userProfile(account);
        if (profile == null) return null;
        UserInfo info = new UserInfo(account, profile[0], profile[1]);
        info.setGender(Integer.valueOf(profile[2]));
        return info;
    }

    public static void putUserInfo(UserInfo info) {
        USERS.put(info.getAccount(), info);
    }

    public static void addFriend(UserInfo info) {
        putUserInfo(info);
        FRIENDS.put(info.getAccount(), info);
    }

    /** The friend with this account, null when the account is no friend. */
    public static FriendInfo getFriend(String account) {
        UserInfo info = account == null ? null : FRIENDS.get(account);
        return info == null ? null : new FriendInfo(account, info);
    }

    public static List<UserInfo> getFriendList() {
        return new ArrayList<>(FRIENDS.values());
    }
}
