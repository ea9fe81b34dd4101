/*
 * Builds the intimacy conversation tab on top of ConversationBaseFragment. It inflates its own
 * layout, hands the base its list and empty views, installs the fun-style item factory, and
 * reports the intimacy type through pageType.
 */
package com.netease.yunxin.kit.conversationkit.ui.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.conversationkit.ui.databinding.ViewFunConversationIntimateFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.fun.FunViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;
import com.cysabex.socialize.commmon.ConversationTypeEnum;

/** The intimacy conversation list: the conversations with some intimacy. */
public class MyFunIntimateConversationFragment extends ConversationBaseFragment {

  @Override
  public View initViewAndGetRootView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment system adds the returned root to container
    // itself; attaching here as well would add it twice.
    ViewFunConversationIntimateFragmentBinding viewBinding =
        ViewFunConversationIntimateFragmentBinding.inflate(inflater, container, false);
    // Points the inherited list and empty-state fields at this layout's views before the root is
    // returned.
    conversationView = viewBinding.conversationView;
    emptyView = viewBinding.emptyLayout;
    setViewHolderFactory(new FunViewHolderFactory());
    return viewBinding.getRoot();
  }

  @Override
  public int pageType() {
    // Returns the INTIMACY value of ConversationTypeEnum as this page's type.
    return ConversationTypeEnum.INTIMACY.getType();
  }
}
