package com.tencent.qcloud.tuikit.tuichat.interfaces;

/**
 * Callback with one no-argument method per action, so the implementer handles each action's click
 * separately.
 */
public interface OnInputActionClickListener {

    void onActionVideoClick();

    void onActionPictureClick();

    void onActionGiftClick();

    void onActionTopicClick();

    void onActionScissorHandClick();

    void onActionDiceClick();
}
