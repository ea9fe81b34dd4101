/*
 * Binds the sheet_room_more layout to a LinearLayout root and four TextViews found by id. Both
 * inflate overloads inflate without attaching, optionally add the view to the parent, then hand it
 * to bind. bind either returns a complete binding or throws naming the first missing view. The
 * binding holds these references and has no state or behaviour beyond them.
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

public final class SheetRoomMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closestView;

  @NonNull
  public final TextView delrohibitionView;

  @NonNull
  public final TextView homepageView;

  @NonNull
  public final TextView rohibitionView;

  public SheetRoomMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView closestView,
      @NonNull TextView delrohibitionView, @NonNull TextView homepageView,
      @NonNull TextView rohibitionView) {
    this.rootView = rootView;
    this.closestView = closestView;
    this.delrohibitionView = delrohibitionView;
    this.homepageView = homepageView;
    this.rohibitionView = rohibitionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes parent but false, so the parent's layout params are applied without
   * attaching. The explicit addView then attaches it, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static SheetRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_room_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetRoomMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. Breaking out of this labelled
    // block skips the return and falls through to the throw, with id still holding the failed
    // lookup.
    missingId: {
      id = R.id.closest;
      TextView closestView = ViewBindings.findChildViewById(rootView, id);
      if (closestView == null) {
        break missingId;
      }

      id = R.id.delrohibition;
      TextView delrohibitionView = ViewBindings.findChildViewById(rootView, id);
      if (delrohibitionView == null) {
        break missingId;
      }

      id = R.id.homepage;
      TextView homepageView = ViewBindings.findChildViewById(rootView, id);
      if (homepageView == null) {
        break missingId;
      }

      id = R.id.rohibition;
      TextView rohibitionView = ViewBindings.findChildViewById(rootView, id);
      if (rohibitionView == null) {
        break missingId;
      }

      return new SheetRoomMoreBinding((LinearLayout) rootView, closestView, delrohibitionView,
          homepageView, rohibitionView);
    }
    // getResourceName turns the numeric id into its readable resource name, which becomes part of
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
