package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMConversation (not served): one user's view of a one-to-one chat. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    final String userID;
    int unreadCount;
    boolean pinned;
    V2TIMMessage lastMessage;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The other user's nickname from the profile they set (else the server's), else their id. */
    public String getShowName() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profile(userID);
        return info == null || info.getNickname() == null ? userID : info.getNickname();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profile(userID);
        return info == null ? null : info.getFaceUrl();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
