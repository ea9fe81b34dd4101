package com.netease.yunxin.kit.chatkit.ui.view.input;

/** Stand-in for the NetEase chat kit UI (not served): the input bar's mode. */
public enum InputState {
    none, input, voice, emoji, more
}
