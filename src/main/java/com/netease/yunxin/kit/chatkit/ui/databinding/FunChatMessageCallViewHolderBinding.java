/*
 * Binds a call message item layout: a LinearLayout root with two ImageViews and a TextView.
 * inflate creates the tree and delegates to bind. bind checks the three children in order, then
 * casts the root into itemRootView, so a missing child is reported before a wrongly typed root.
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

public final class FunChatMessageCallViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatMessageCallIconIn;

  @NonNull
  public final ImageView chatMessageCallIconOut;

  @NonNull
  public final TextView chatMessageCallText;

  /**
   * Same LinearLayout as rootView, assigned by the cast in bind.
   */
  @NonNull
  public final LinearLayout itemRootView;

  private FunChatMessageCallViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatMessageCallIconIn, @NonNull ImageView chatMessageCallIconOut,
      @NonNull TextView chatMessageCallText, @NonNull LinearLayout itemRootView) {
    this.rootView = rootView;
    this.chatMessageCallIconIn = chatMessageCallIconIn;
    this.chatMessageCallIconOut = chatMessageCallIconOut;
    this.chatMessageCallText = chatMessageCallText;
    this.itemRootView = itemRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are discarded and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; the optional addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_chat_message_call_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageCallViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Layout ids are snake case while fields are camel case; the R.id constant, not the field
      // name, decides which view is bound.
      id = R.id.chat_message_call_icon_in;
      ImageView chatMessageCallIconIn = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallIconIn == null) {
        break missingId;
      }

      id = R.id.chat_message_call_icon_out;
      ImageView chatMessageCallIconOut = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallIconOut == null) {
        break missingId;
      }

      id = R.id.chat_message_call_text;
      TextView chatMessageCallText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageCallText == null) {
        break missingId;
      }

      // This cast runs after every child is found, so a root that is not a LinearLayout raises
      // ClassCastException only when all three ids resolve.
      LinearLayout itemRootView = (LinearLayout) rootView;

      return new FunChatMessageCallViewHolderBinding((LinearLayout) rootView,
          chatMessageCallIconIn, chatMessageCallIconOut, chatMessageCallText, itemRootView);
    }
    // Example: with icon_in present and icon_out absent, checks stop at the second lookup, so the
    // message names chat_message_call_icon_out even if the text view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
