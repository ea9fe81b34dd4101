package com.netease.nimlib.sdk.msg.constant;

/** Stand-in for the NetEase NIM SDK (not served; native): the notification kinds the app reads. */
public enum NotificationType {
    ChatRoomMemberTempMuteAdd(314), ChatRoomMemberTempMuteRemove(315);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
