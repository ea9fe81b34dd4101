package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.input.InputProperties;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;

/** Stand-in for the NetEase chat kit UI (not served): the chat page's configuration. */
public class ChatUIConfig {
    public MessageProperties messageProperties;
    public InputProperties inputProperties;
}
