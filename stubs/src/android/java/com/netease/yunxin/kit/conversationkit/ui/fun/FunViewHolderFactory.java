package com.netease.yunxin.kit.conversationkit.ui.fun;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the NetEase conversation kit's fun-style holders (not served): name, last message,
 * time and unread count of a conversation; a tap opens its chat through the fun chat route.
 */
public class FunViewHolderFactory implements IConversationFactory {
    @Override
    public ConversationView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        FunConversationViewHolderBinding binding = FunConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ConversationView.ViewHolder(binding.getRoot()) {
            @Override
            public void onBindData(ConversationInfo data, int position) {
                RecentContact c = data.getContact();
                UserInfo user = ContactRepo.getUserInfo(c.getContactId());
                binding.nameTv.setText(user == null ? c.getContactId() : user.getUserInfoName());
                binding.messageTv.setText(preview(c));
                binding.timeTv.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(c.getTime())));
                binding.unreadTv.setText(String.valueOf(c.getUnreadCount()));
                binding.unreadTv.setVisibility(c.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                binding.rootLayout.setOnClickListener(v -> XKitRouter.withKey("imkit://chat/p2pChat.fun.page2")
                        .withParam("chat_account_id", c.getContactId())
                        .withContext(v.getContext())
                        .navigate());
            }
        };
    }

    private static String preview(RecentContact c) {
        if (c.getMsgType() == MsgTypeEnum.text) return c.getContent();
        if (c.getMsgType() == MsgTypeEnum.image) return "[图片]";
        if (c.getMsgType() == MsgTypeEnum.audio) return "[语音]";
        return "[消息]";
    }
}
