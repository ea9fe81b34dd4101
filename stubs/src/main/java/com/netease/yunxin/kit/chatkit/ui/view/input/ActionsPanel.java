package com.netease.yunxin.kit.chatkit.ui.view.input;

/** Stand-in for the NetEase chat kit UI (not served): the input bar's action panel (the chat view only holds one). */
public class ActionsPanel {
}
