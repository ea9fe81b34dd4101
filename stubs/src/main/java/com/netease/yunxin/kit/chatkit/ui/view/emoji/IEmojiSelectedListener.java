package com.netease.yunxin.kit.chatkit.ui.view.emoji;

/** Stand-in for the NetEase IM UIKit (not served): what the emoji picker tells its user. */
public interface IEmojiSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);

    void onEmojiSendClick();
}
