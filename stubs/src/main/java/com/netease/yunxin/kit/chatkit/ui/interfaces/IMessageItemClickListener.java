package com.netease.yunxin.kit.chatkit.ui.interfaces;

/** Stand-in for the NetEase chat kit UI (not served): a hook the chat view hands to its message list. */
public interface IMessageItemClickListener {
}
