/*
 * Gives typed access to the views of the reader page's layout. inflate builds the tree with no
 * parent and passes its root to bind, which casts the root to LinearLayout and finds the title
 * bar, tab strip and pager by id. The binding keeps these views as final fields, and getRoot
 * returns the root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/** Holds the views of fun_chat_reader_activity: the title bar, the read/unread tabs and their pager. */
public final class FunChatReaderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FunChatReaderActivityBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBar titleBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters are not resolved against any container,
    // and the root comes back unattached.
    return bind(inflater.inflate(R.layout.fun_chat_reader_activity, null, false));
  }

  @NonNull
  public static FunChatReaderActivityBinding bind(@NonNull View rootView) {
    return new FunChatReaderActivityBinding((LinearLayout) rootView, rootView.findViewById(R.id.titleBar),
        rootView.findViewById(R.id.tabLayout), rootView.findViewById(R.id.viewPager));
  }
}
