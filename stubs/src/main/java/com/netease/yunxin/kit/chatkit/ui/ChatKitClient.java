package com.netease.yunxin.kit.chatkit.ui;

/** Stand-in for the NetEase chat kit UI (not served): holds the chat page's configuration. */
public class ChatKitClient {
    private static ChatUIConfig config;

    public static void setChatUIConfig(ChatUIConfig chatUIConfig) {
        config = chatUIConfig;
    }

    public static ChatUIConfig getChatUIConfig() {
        return config;
    }
}
