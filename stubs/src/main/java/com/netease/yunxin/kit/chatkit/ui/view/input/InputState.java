package com.netease.yunxin.kit.chatkit.ui.view.input;

/** Stand-in for the NetEase IM UIKit (not served): the chat input's states. */
public enum InputState {
    none, input, voice, emoji, more
}
