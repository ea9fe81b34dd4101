package com.netease.nimlib.sdk.chatroom.model;

/** Stand-in for the NetEase NIM SDK (not served; native): what entering a room needs. */
public class EnterChatRoomData {
    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() { return roomId; }
}
