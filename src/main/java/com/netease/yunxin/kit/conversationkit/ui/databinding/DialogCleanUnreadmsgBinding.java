/*
 * Binds the dialog_clean_unreadmsg layout, a LinearLayout with a title, a content text and two
 * buttons, closeBut and nextBut. bind looks the children up one by one and stops at the first
 * absent one. A binding it returns therefore has all of its fields set.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;

public final class DialogCleanUnreadmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeBut;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private DialogCleanUnreadmsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeBut, @NonNull TextView contentText,
      @NonNull AppCompatButton nextBut, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.contentText = contentText;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanUnreadmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanUnreadmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_clean_unreadmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanUnreadmsgBinding bind(@NonNull View rootView) {
    // A missing child view aborts binding with the name of its resource id.
    int id;
    missingId: {
      // Lookups run in field order and id is reassigned before each one, so after a break it holds
      // the first missing id. If closeBut and contentText exist but nextBut does not, the message
      // names nextBut and titleText is never looked for.
      id = R.id.closeBut;
      AppCompatButton closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // No lookup here: rootLayout is the root, cast before titleText is checked. A root that is
      // not a LinearLayout throws ClassCastException even when titleText is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCleanUnreadmsgBinding((LinearLayout) rootView, closeBut, contentText,
          nextBut, rootLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
