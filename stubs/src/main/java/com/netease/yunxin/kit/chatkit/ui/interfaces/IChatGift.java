package com.netease.yunxin.kit.chatkit.ui.interfaces;

/** Stand-in for the app's forked chat kit UI (not served): opens the gift sheet of the chat. */
public interface IChatGift {
    void showGift();
}
