package com.netease.yunxin.kit.conversationkit.ui.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.conversationkit.ui.custom.banner.BannerAdapter;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ViewFunConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;
import com.cysabex.socialize.commmon.ConversationTypeEnum;
import com.cysabex.socialize.commmon.extension.ViewExtensions;
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers;
import com.cysabex.socialize.commmon.publicapi.ApiManager;
import com.cysabex.socialize.commmon.yunxin.UserProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.ralmerex.cysabex.socialize.ui.chatroom.PublicRoomActivity;
import com.ralmerex.cysabex.socialize.ui.chatroom.RoomViewModel;

import java.util.List;

/**
 * The default conversation list: the banner, the public room row (its latest message; a tap opens
 * the room), the Cupid row (the conversations only the other side has written in, with their
 * unread count; a tap opens them) and the answered conversations.
 */
public class MyFunConversationFragment extends ConversationBaseFragment {

  private ViewFunConversationFragmentBinding viewBinding;
  private RoomViewModel roomViewModel;

  @Override
  public View initViewAndGetRootView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    viewBinding = ViewFunConversationFragmentBinding.inflate(inflater, container, false);
    conversationView = viewBinding.conversationView;
    emptyView = viewBinding.emptyLayout;
    setViewHolderFactory(new FunViewHolderFactory());
    // The public room row shows once the room has a latest message; the tips row has nothing to tell yet.
    viewBinding.roomLayout.setVisibility(View.GONE);
    viewBinding.tipsLayuout.setVisibility(View.GONE);
    roomViewModel = new ViewModelProvider(this).get(RoomViewModel.class);
    roomViewModel.getLatestMessage().observe(this, message -> {
      viewBinding.roomnameTv.setText(UserProvider.INSTANCE.getChatRoomName());
      viewBinding.roommessageTv.setText(message.getMsgType() == MsgTypeEnum.text ? message.getContent() : "[语音消息]");
      viewBinding.roomLayout.setVisibility(View.VISIBLE);
    });
    ViewExtensions.onClick(viewBinding.roomLayout, () -> {
      PublicRoomActivity.Companion.start(requireContext(), UserProvider.INSTANCE.getChatRoomId(), UserProvider.INSTANCE.getChatRoomName());
      return null;
    });
    ViewExtensions.onClick(viewBinding.loveLayout, () -> {
      LoveConversationActivity.Companion.start(requireContext());
      return null;
    });
    ApiManager.getService().banners()
        .compose(RxTransformers.applySchedulers())
        .subscribe(apiModel -> {
          boolean any = apiModel.getData() != null && !apiModel.getData().isEmpty();
          viewBinding.bannerView.setVisibility(any ? View.VISIBLE : View.GONE);
          if (any) viewBinding.bannerView.setAdapter(new BannerAdapter(requireContext(), apiModel.getData()));
        }, throwable -> viewBinding.bannerView.setVisibility(View.GONE));
    return viewBinding.getRoot();
  }

  @Override
  public int pageType() {
    return ConversationTypeEnum.DEFALUT.getType();
  }

  @Override
  protected void load() {
    super.load();
    roomViewModel.loadLatestMessage(UserProvider.INSTANCE.getChatRoomId());
    List<ConversationInfo> love = conversations(ConversationTypeEnum.LOVE.getType());
    int unread = 0;
    for (ConversationInfo c : love) unread += c.getContact().getUnreadCount();
    viewBinding.messageTv.setText(love.isEmpty() ? "暂无新的缘分" : love.size() + "位新朋友向你打招呼");
    viewBinding.unreadTv.setText(String.valueOf(unread));
    viewBinding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
  }
}
