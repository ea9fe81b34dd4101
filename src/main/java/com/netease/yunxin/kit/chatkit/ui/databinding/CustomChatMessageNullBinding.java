/*
 * Binds the custom_chat_message_null layout, which exposes no child views, only its LinearLayout
 * root under two names. Both inflate overloads end in bind, so this type only checks that a root
 * exists and has the right class.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class CustomChatMessageNullBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout layoutRootView;

  private CustomChatMessageNullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRootView) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatMessageNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatMessageNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chat_message_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatMessageNullBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly. With no child IDs to look up, this is the only missing-view failure this binding
    // has.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutRootView and rootView refer to the same LinearLayout; a root of any other class throws
    // ClassCastException here.
    LinearLayout layoutRootView = (LinearLayout) rootView;

    return new CustomChatMessageNullBinding((LinearLayout) rootView, layoutRootView);
  }
}
