package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Stand-in for the NetEase conversation kit (not served): a conversation as a list item. */
public class ConversationInfo {
    private final RecentContact contact;

    public ConversationInfo(RecentContact contact) {
        this.contact = contact;
    }

    public RecentContact getContact() {
        return contact;
    }
}
