package com.netease.nimlib.sdk.chatroom.model;

/** Stand-in for the NetEase NIM SDK (not served; native): names a member of a room for an operation. */
public class MemberOption {
    private final String roomId, account;

    public MemberOption(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() { return roomId; }

    public String getAccount() { return account; }
}
