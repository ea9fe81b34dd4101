package com.netease.yunxin.kit.conversationkit.ui;

/** Stand-in for the NetEase conversation kit (not served): holds the list page's configuration (none set by the app). */
public class ConversationKitClient {
    private static ConversationUIConfig config;

    public static ConversationUIConfig getConversationUIConfig() {
        return config;
    }
}
