package com.netease.yunxin.kit.chatkit.ui.view.emoji;

/** Stand-in for the NetEase chat kit UI (not served): the emoji picker's choices. */
public interface IEmojiSelectedListener {
    void onEmojiSelected(String emoji);

    void onEmojiSendClick();

    void onStickerSelected(String categoryName, String stickerName);
}
