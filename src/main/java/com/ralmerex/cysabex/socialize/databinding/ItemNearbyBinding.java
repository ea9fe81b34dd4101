/*
 * Gives typed access to the ConstraintLayout root of the item_nearby layout and its ten children:
 * plain Views, ImageViews, TextViews and one RoundedImageView. The inflate overloads build the
 * tree and hand the root to bind. bind looks the children up in a fixed order, from bgLayout to
 * topLineView, then either returns a filled instance or throws a NullPointerException naming the
 * first id it could not find. All fields are final and are set only through the constructor.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ItemNearbyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, as are bottomLineView and topLineView, so a view of any type with
   * these ids is accepted.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView isReal;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final ImageView sayhello;

  @NonNull
  public final TextView simpleDes;

  @NonNull
  public final TextView simpleInfo;

  /**
   * Typed as RoundedImageView, so a child with this id of another type makes bind fail with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final View topLineView;

  /**
   * Stores the arguments as given without checking them; bind is the path that verifies each view
   * exists.
   */
  public ItemNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLayout,
      @NonNull View bottomLineView, @NonNull ImageView isReal, @NonNull TextView name,
      @NonNull ImageView onLine, @NonNull ImageView sayhello,
      @NonNull TextView simpleDes, @NonNull TextView simpleInfo,
      @NonNull RoundedImageView smoothHead, @NonNull View topLineView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bottomLineView = bottomLineView;
    this.isReal = isReal;
    this.name = name;
    this.onLine = onLine;
    this.sayhello = sayhello;
    this.simpleDes = simpleDes;
    this.simpleInfo = simpleInfo;
    this.smoothHead = smoothHead;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bgLayout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.isReal;
      ImageView isReal = ViewBindings.findChildViewById(rootView, id);
      if (isReal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onLine;
      ImageView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.sayhello;
      ImageView sayhello = ViewBindings.findChildViewById(rootView, id);
      if (sayhello == null) {
        break missingId;
      }

      id = R.id.simpleDes;
      TextView simpleDes = ViewBindings.findChildViewById(rootView, id);
      if (simpleDes == null) {
        break missingId;
      }

      id = R.id.simpleInfo;
      TextView simpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (simpleInfo == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      // Checked last, so a missing topLineView is reported only when the nine children before it
      // are present.
      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all ten children are found.
      return new ItemNearbyBinding((ConstraintLayout) rootView, bgLayout, bottomLineView, isReal,
          name, onLine, sayhello, simpleDes, simpleInfo, smoothHead, topLineView);
    }
    // id holds the lookup that failed: with bgLayout through onLine present but sayhello missing,
    // the message names sayhello.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
