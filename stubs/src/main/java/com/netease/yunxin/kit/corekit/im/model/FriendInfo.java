package com.netease.yunxin.kit.corekit.im.model;

/** Stand-in for the NetEase IM UIKit (not served): a friend of the user, with the friend's profile. */
public class FriendInfo {
    private final String account;
    private UserInfo userInfo;

    public FriendInfo(String account, UserInfo userInfo) {
        this.account = account;
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
