/*
 * Binds the panel_emotion_layout view tree. Its root LinearLayout serves both as the binding root
 * and as the inputMoreLayout field, and it holds one required emoji picker child. inflate and bind
 * work as in the other bindings, and bind fails on the picker's ID if that view is absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.NewEmojiPickerView;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final NewEmojiPickerView emojiPickerView1;

  /**
   * Refers to the same object as the root, not a separate child, so changes made through this
   * field affect the whole panel.
   */
  @NonNull public final LinearLayout inputMoreLayout;

  private PanelEmotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NewEmojiPickerView emojiPickerView1, @NonNull LinearLayout inputMoreLayout) {
    this.rootView = rootView;
    this.emojiPickerView1 = emojiPickerView1;
    this.inputMoreLayout = inputMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    View view = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.emojiPickerView1;
      NewEmojiPickerView emojiPickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView1 == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role. The cast is the only check,
      // so a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout inputMoreLayout = (LinearLayout) rootView;

      return new PanelEmotionLayoutBinding((LinearLayout) rootView, emojiPickerView1,
          inputMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
