/*
 * Binds the quick_textview layout: a LinearLayout root holding a text view and two plain views,
 * startView and endView, all three required. inflate builds the tree and passes it to bind. bind
 * looks up each ID in turn and throws a NullPointerException naming the first one it cannot find;
 * on success it casts the root to LinearLayout.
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

public final class QuickTextviewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and checks only that the
   * view is present.
   */
  @NonNull public final View endView;

  @NonNull public final TextView qrText;

  @NonNull public final View startView;

  private QuickTextviewBinding(@NonNull LinearLayout rootView, @NonNull View endView,
      @NonNull TextView qrText, @NonNull View startView) {
    this.rootView = rootView;
    this.endView = endView;
    this.qrText = qrText;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    View view = inflater.inflate(R.layout.quick_textview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static QuickTextviewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // IDs are checked in the order endView, qrText, startView, so if all three are missing the
      // message names endView.
      id = R.id.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.qrText;
      TextView qrText = ViewBindings.findChildViewById(rootView, id);
      if (qrText == null) {
        break missingId;
      }

      id = R.id.startView;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      return new QuickTextviewBinding((LinearLayout) rootView, endView, qrText, startView);
    }
    // Turns the last ID tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
