/*
 * Binds a small dialog layout: a LinearLayout root containing one TextView. inflate builds the
 * tree and delegates to bind, which checks that single child and throws a NullPointerException
 * naming its id when it is absent.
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

public final class DialogRtcHangupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private DialogRtcHangupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRtcHangupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated, so the root's layout attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRtcHangupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, so a null parent with attachToParent
    // true fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.dialog_rtc_hangup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRtcHangupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before
      // titleText is even looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogRtcHangupBinding((LinearLayout) rootView, rootLayout, titleText);
    }
    // Reached only after a break, and titleText is the only lookup, so id here is always
    // R.id.titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
