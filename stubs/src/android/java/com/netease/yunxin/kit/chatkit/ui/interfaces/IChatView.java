package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitManager;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.util.List;

/** Stand-in for the NetEase chat kit UI (not served): the chat view as its page drives it. */
public interface IChatView {
    void addMessageListForward(List<ChatMessageBean> items);

    void appendMessage(ChatMessageBean item);

    void appendMessageList(List<ChatMessageBean> items);

    void appendMessageList(List<ChatMessageBean> items, boolean onTop);

    void clearMessageList();

    ChatMessageListView getMessageListView();

    View getRootView();

    BackTitleBar getTitleBar();

    void hideCurrentInput();

    void setAitManager(AitManager manager);

    void setChatConfig(ChatUIConfig config);

    void setInputMute(boolean muted);

    void setItemClickListener(IMessageItemClickListener listener);

    void setLayoutCustom(IChatViewCustom custom);

    void setLoadHandler(IMessageLoadHandler handler);

    void setMessageBackground(Drawable background);

    void setMessageBackgroundRes(int resId);

    void setMessageProxy(IMessageProxy proxy);

    void setMessageReader(IMessageReader reader);

    void setMessageViewHolderFactory(IChatFactory factory);

    void setNetWorkState(boolean isConnect);

    void setReeditMessage(String text);

    void setReplyMessage(ChatMessageBean messageBean);

    void setTitleBarVisible(int visibility);

    void setTypeState(boolean isTyping);

    void updateInputHintInfo(String hint);

    void updateMessageStatus(ChatMessageBean item);

    void updateProgress(AttachmentProgress progress);

    void updateUserInfo(List<UserInfo> users);
}
