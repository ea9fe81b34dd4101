package com.netease.yunxin.kit.chatkit.repo;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the NetEase IM UIKit (not served):  the contact cache (user profiles known to this client, and the friends among them). */
public class ContactRepo {
    private static final Map<String, UserInfo> USERS = new ConcurrentHashMap<>();
    private static final Map<String, UserInfo> FRIENDS = new ConcurrentHashMap<>();

    public static UserInfo getUserInfo(String account) {
        return account == null ? null : USERS.get(account);
    }

    public static void putUserInfo(UserInfo info) {
        USERS.put(info.getAccount(), info);
    }

    public static void addFriend(UserInfo info) {
        putUserInfo(info);
        FRIENDS.put(info.getAccount(), info);
    }

    public static List<UserInfo> getFriendList() {
        return new ArrayList<>(FRIENDS.values());
    }
}
