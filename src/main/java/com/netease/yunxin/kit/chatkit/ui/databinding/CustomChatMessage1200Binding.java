/*
 * Binds a one-text chat item: a LinearLayout root holding an HtmlTextView called message. bind
 * casts the root first, then looks up message and builds the instance. If message is absent it
 * throws with its resource name instead. Both inflate overloads end in bind, and getRoot returns
 * the root.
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
import com.cysabex.socialize.commmon.widget.htmltext.HtmlTextView;

public final class CustomChatMessage1200Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final HtmlTextView message;

  private CustomChatMessage1200Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRootView, @NonNull HtmlTextView message) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatMessage1200Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatMessage1200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chat_message1200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatMessage1200Binding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when message would be found.
    LinearLayout layoutRootView = (LinearLayout) rootView;

    // A missing required child ends in the exception below.
    int id;
    missingId: {
      id = R.id.message;
      HtmlTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as layoutRootView.
      return new CustomChatMessage1200Binding((LinearLayout) rootView, layoutRootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
