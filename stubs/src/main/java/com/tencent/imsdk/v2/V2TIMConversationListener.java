package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMConversationListener (not served): hears the signed-in user's total unread count change. */
public abstract class V2TIMConversationListener {
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
