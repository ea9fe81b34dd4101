/*
 * Binds the emoji cell layout: its only inflate loads it, optionally adds it to a parent, and
 * wires the root and its iv_emoji image straight into the constructor, with no separate bind step.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.netease.yunxin.kit.chatkit.ui.R;

/** Typed references to the views of R.layout.chat_emoji_item_layout (one emoticon cell). */
public final class ChatEmojiItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final ImageView ivEmoji;

  private ChatEmojiItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives parent layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_emoji_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById checks the root itself as well as its descendants.
    return new ChatEmojiItemLayoutBinding((RelativeLayout) root, root.findViewById(R.id.iv_emoji));
  }
}
