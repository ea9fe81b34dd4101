/*
 * Binds a small sheet whose root is a LinearLayout and exposes two TextViews, closest and
 * reportBut. inflate builds the tree, and bind resolves both views by ID in that order and throws
 * on the first absent one. getRoot returns the LinearLayout.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatMoreSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closest;

  @NonNull
  public final TextView reportBut;

  private ChatMoreSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView closest,
      @NonNull TextView reportBut) {
    this.rootView = rootView;
    this.closest = closest;
    this.reportBut = reportBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMoreSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMoreSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the sheet's own root; a non-null parent still supplies
    // layout params before any addView below.
    View root = inflater.inflate(R.layout.chat_more_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMoreSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.closest;
      TextView closest = ViewBindings.findChildViewById(rootView, id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.reportBut;
      TextView reportBut = ViewBindings.findChildViewById(rootView, id);
      if (reportBut == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a root of
      // another type fails with ClassCastException at this point.
      return new ChatMoreSheetBinding((LinearLayout) rootView, closest, reportBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
