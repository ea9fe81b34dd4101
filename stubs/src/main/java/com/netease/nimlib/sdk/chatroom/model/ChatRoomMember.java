package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import java.io.Serializable;

/** Stand-in for the NetEase NIM SDK (not served; native): a member of a chat room, with its role and temporary mute. */
public class ChatRoomMember implements Serializable {
    private final String roomId, account;
    private MemberType memberType = MemberType.NORMAL;
    private long tempMuteUntil;

    public ChatRoomMember(String roomId, String account) {
        this.roomId = roomId;
        this.account = account;
    }

    public String getRoomId() { return roomId; }

    public String getAccount() { return account; }

    public MemberType getMemberType() { return memberType; }

    public void setMemberType(MemberType memberType) { this.memberType = memberType; }

    public boolean isTempMuted() { return tempMuteUntil > System.currentTimeMillis(); }

    /** Seconds of mute left. */
    public long getTempMuteDuration() { return isTempMuted() ? (tempMuteUntil - System.currentTimeMillis()) / 1000 : 0; }

    public void setTempMuteUntil(long tempMuteUntil) { this.tempMuteUntil = tempMuteUntil; }
}
