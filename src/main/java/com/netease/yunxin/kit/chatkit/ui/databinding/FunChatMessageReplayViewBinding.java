/*
 * Wraps the fun_chat_message_replay_view layout's root, the only view it exposes: both inflate
 * overloads end in bind, which casts the root to LinearLayout.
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

/** Binding for fun_chat_message_replay_view.xml (written from the views its users read). */
public final class FunChatMessageReplayViewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private FunChatMessageReplayViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root stays detached and its own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_chat_message_replay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so binding fails only on a root that is not a LinearLayout, with
    // ClassCastException.
    return new FunChatMessageReplayViewBinding((LinearLayout) rootView);
  }
}
