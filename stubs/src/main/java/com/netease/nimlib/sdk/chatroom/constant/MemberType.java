package com.netease.nimlib.sdk.chatroom.constant;

/** Stand-in for the NetEase NIM SDK (not served; native): a chat room member's role. */
public enum MemberType {
    GUEST, NORMAL, ADMIN, CREATOR
}
