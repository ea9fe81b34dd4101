/*
 * Binds a chat text item with a LinearLayout root holding a message TextView and a row made of an
 * image and a text inside a czyIntegralLayout LinearLayout. inflate creates the tree and passes it
 * to bind. bind looks up the children in a fixed order, uses the root as layoutRootView, and
 * constructs the instance only once all four lookups succeed. The first absent child ends bind
 * with an exception naming its ID. getRoot returns the root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class CustomChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView czyIntegralImage;

  @NonNull
  public final LinearLayout czyIntegralLayout;

  @NonNull
  public final TextView czyIntegralText;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final TextView message;

  private CustomChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView czyIntegralImage, @NonNull LinearLayout czyIntegralLayout,
      @NonNull TextView czyIntegralText, @NonNull LinearLayout layoutRootView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.czyIntegralImage = czyIntegralImage;
    this.czyIntegralLayout = czyIntegralLayout;
    this.czyIntegralText = czyIntegralText;
    this.layoutRootView = layoutRootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root; attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.custom_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.czyIntegralImage;
      ImageView czyIntegralImage = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralImage == null) {
        break missingId;
      }

      id = R.id.czyIntegralLayout;
      LinearLayout czyIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralLayout == null) {
        break missingId;
      }

      id = R.id.czyIntegralText;
      TextView czyIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralText == null) {
        break missingId;
      }

      // Reached only after the three czyIntegral lookups succeed; a root of another type throws
      // ClassCastException here, before message is checked.
      LinearLayout layoutRootView = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new CustomChatMessageBinding((LinearLayout) rootView, czyIntegralImage,
          czyIntegralLayout, czyIntegralText, layoutRootView, message);
    }
    // getResourceName gives the package:type/entry form used in the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
