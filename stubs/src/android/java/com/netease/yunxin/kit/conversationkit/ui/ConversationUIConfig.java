package com.netease.yunxin.kit.conversationkit.ui;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;
import java.util.Comparator;

/** Stand-in for the NetEase conversation kit (not served): the list page's configuration. */
public class ConversationUIConfig {
    public Comparator<ConversationInfo> conversationComparator;
    public IConversationFactory conversationFactory;
    public boolean showTitleBar = true, showTitleBarLeftIcon, showTitleBarRightIcon;
    public String titleBarTitle;
    public Integer titleBarTitleColor, titleBarLeftRes, titleBarRightRes;
    public ICustomLayout customLayout;

    /** Changes the list page's layout. */
    public interface ICustomLayout {
        void customizeConversationLayout(ConversationBaseFragment fragment);
    }
}
