package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase NIM SDK (not served; native):  the kind of conversation. */
public enum SessionTypeEnum {
    None, P2P, Team, ChatRoom
}
