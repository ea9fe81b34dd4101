/*
 * Binds R.layout.layout_fragment_my_relationship, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the tree and calls bind, which resolves four TextViews by id in
 * order. It throws a NullPointerException naming the first one missing; otherwise the constructor
 * stores them with the root.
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

public final class LayoutFragmentMyRelationshipBinding implements ViewBinding {
  /**
   * Typed LinearLayout, which getRoot also returns, narrowing the View return type of the
   * ViewBinding interface.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final TextView friendNum;

  @NonNull
  public final TextView visitorNum;

  public LayoutFragmentMyRelationshipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fansNum, @NonNull TextView followNum, @NonNull TextView friendNum,
      @NonNull TextView visitorNum) {
    this.rootView = rootView;
    this.fansNum = fansNum;
    this.followNum = followNum;
    this.friendNum = friendNum;
    this.visitorNum = visitorNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMyRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMyRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new root. parent, if any, just
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_fragment_my_relationship, parent, false);
    if (attachToParent) {
      // parent must be non-null when this runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMyRelationshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is fansNum, followNum, friendNum, visitorNum. With followNum and visitorNum both
    // absent, the error names followNum.
    missingId: {
      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.followNum;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.friendNum;
      TextView friendNum = ViewBindings.findChildViewById(rootView, id);
      if (friendNum == null) {
        break missingId;
      }

      id = R.id.visitorNum;
      TextView visitorNum = ViewBindings.findChildViewById(rootView, id);
      if (visitorNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutFragmentMyRelationshipBinding((LinearLayout) rootView, fansNum, followNum,
          friendNum, visitorNum);
    }
    // Only reached via break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
