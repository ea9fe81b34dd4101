/*
 * Binds the sheet_room_more_action layout to typed fields: a LinearLayout root and six TextViews
 * found by id (closest, d1, d7, h1, h12, m10). Both inflate methods end in bind, and callers may
 * also pass an already inflated view straight to bind. The object only holds the views it found. A
 * missing child makes bind throw, so a partial binding is never returned.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class SheetRoomMoreActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closestView;

  @NonNull
  public final TextView d1View;

  @NonNull
  public final TextView d7View;

  @NonNull
  public final TextView h1View;

  @NonNull
  public final TextView h12View;

  @NonNull
  public final TextView m10View;

  public SheetRoomMoreActionBinding(@NonNull LinearLayout rootView, @NonNull TextView closestView,
      @NonNull TextView d1View, @NonNull TextView d7View, @NonNull TextView h1View,
      @NonNull TextView h12View, @NonNull TextView m10View) {
    this.rootView = rootView;
    this.closestView = closestView;
    this.d1View = d1View;
    this.d7View = d7View;
    this.h1View = h1View;
    this.h12View = h12View;
    this.m10View = m10View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * layout is inflated unattached, so parent only supplies layout params; the add happens here,
   * before bind runs.
   */
  @NonNull
  public static SheetRoomMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_room_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRoomMoreActionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one fails and control breaks out of the labelled
    // block, the exception names that exact resource.
    int id;
    missingId: {
      id = R.id.closest;
      TextView closestView = ViewBindings.findChildViewById(rootView, id);
      if (closestView == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView d1View = ViewBindings.findChildViewById(rootView, id);
      if (d1View == null) {
        break missingId;
      }

      id = R.id.d7;
      TextView d7View = ViewBindings.findChildViewById(rootView, id);
      if (d7View == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView h1View = ViewBindings.findChildViewById(rootView, id);
      if (h1View == null) {
        break missingId;
      }

      id = R.id.h12;
      TextView h12View = ViewBindings.findChildViewById(rootView, id);
      if (h12View == null) {
        break missingId;
      }

      id = R.id.m10;
      TextView m10View = ViewBindings.findChildViewById(rootView, id);
      if (m10View == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a LinearLayout, even when
      // every child was found.
      return new SheetRoomMoreActionBinding((LinearLayout) rootView, closestView, d1View, d7View,
          h1View, h12View, m10View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
