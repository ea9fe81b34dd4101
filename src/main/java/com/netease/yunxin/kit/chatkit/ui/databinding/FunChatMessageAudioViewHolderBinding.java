/*
 * Binds an audio message item layout. A LinearLayout root contains an ImageView named animation, a
 * RelativeLayout container, a time TextView, and a group of an ImageView, a TextView and their
 * LinearLayout. Both inflate overloads end in bind, which looks up the six children in field
 * order. It casts the root into layoutRootView between the integral text and time lookups, and
 * throws a NullPointerException naming the first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageAudioViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView czyIntegralImage;

  @NonNull
  public final LinearLayout czyIntegralLayout;

  @NonNull
  public final TextView czyIntegralText;

  /**
   * Same object as rootView; both refer to the inflated root.
   */
  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final TextView tvTime;

  private FunChatMessageAudioViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animation, @NonNull RelativeLayout container,
      @NonNull ImageView czyIntegralImage, @NonNull LinearLayout czyIntegralLayout,
      @NonNull TextView czyIntegralText, @NonNull LinearLayout layoutRootView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.czyIntegralImage = czyIntegralImage;
    this.czyIntegralLayout = czyIntegralLayout;
    this.czyIntegralText = czyIntegralText;
    this.layoutRootView = layoutRootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are not applied; an item placed in a list
    // usually needs the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fun_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.container;
      // Lookups search the whole subtree below the root, so binding succeeds whether or not the
      // integral views are nested inside container.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.czyIntegralImage;
      ImageView czyIntegralImage = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralImage == null) {
        break missingId;
      }

      id = R.id.czyIntegralLayout;
      // Each lookup is cast by assignment; a view with this id that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout czyIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralLayout == null) {
        break missingId;
      }

      id = R.id.czyIntegralText;
      TextView czyIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralText == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the five earlier children
      // were found and before tvTime is checked.
      LinearLayout layoutRootView = (LinearLayout) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FunChatMessageAudioViewHolderBinding((LinearLayout) rootView, animation, container,
          czyIntegralImage, czyIntegralLayout, czyIntegralText, layoutRootView, tvTime);
    }
    // Example: a layout lacking only tvTime passes the first five checks and the cast, then breaks
    // with id equal to R.id.tvTime, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
