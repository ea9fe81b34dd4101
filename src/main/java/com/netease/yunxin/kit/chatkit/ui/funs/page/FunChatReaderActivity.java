/*
 * Shows a chat message's read and unread lists in the fun style. initViewAndSetContentView
 * inflates the binding and places its title bar, tab layout and pager in the base class fields.
 * Both the read and unread pages are served by FunChatReaderFragment, with a new instance made on
 * each call.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.page;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatReaderActivityBinding;
import com.netease.yunxin.kit.chatkit.ui.funs.page.fragment.FunChatReaderFragment;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatReaderBaseFragment;

public class FunChatReaderActivity extends ChatReaderBaseActivity {
  public FunChatReaderActivityBinding binding;

  @Override
  public void initViewAndSetContentView(@Nullable Bundle savedInstanceState) {
    changeStatusBarColor(R.color.fun_chat_secondary_page_bg_color);
    binding = FunChatReaderActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // These inherited fields are filled from the binding so that the base activity uses this
    // layout's views.
    titleBarView = binding.titleBar;
    tabLayout = binding.tabLayout;
    fragmentViewPager = binding.viewPager;
    titleBarView.getTitleTextView().setTypeface(Typeface.DEFAULT_BOLD);
  }

  @Override
  public ChatReaderBaseFragment getReadFragment() {
    return new FunChatReaderFragment();
  }

  @Override
  public ChatReaderBaseFragment getUnreadFragment() {
    return new FunChatReaderFragment();
  }
}
