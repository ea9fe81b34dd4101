/*
 * Binds R.layout.layout_fragment_my_head. The inflate overloads create the view tree and delegate
 * to bind, which resolves one RoundedImageView, one ImageView and three TextViews by id. The first
 * missing child stops the lookup and is reported by resource name in a NullPointerException.
 * Otherwise the constructor stores all of them alongside the root.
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

public final class LayoutFragmentMyHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView editUserInfo;

  @NonNull
  public final ImageView isRealImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView simpleDescription;

  /**
   * Declared as RoundedImageView, so the view with R.id.smoothHead must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView smoothHead;

  public LayoutFragmentMyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editUserInfo, @NonNull ImageView isRealImage, @NonNull TextView nameText,
      @NonNull TextView simpleDescription, @NonNull RoundedImageView smoothHead) {
    this.rootView = rootView;
    this.editUserInfo = editUserInfo;
    this.isRealImage = isRealImage;
    this.nameText = nameText;
    this.simpleDescription = simpleDescription;
    this.smoothHead = smoothHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns the root view itself; attaching is handled by the
    // branch below.
    View root = inflater.inflate(R.layout.layout_fragment_my_head, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMyHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.editUserInfo;
      TextView editUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (editUserInfo == null) {
        break missingId;
      }

      // isRealImage, nameText and simpleDescription are looked up under the shorter ids isReal,
      // name and simpleDes.
      id = R.id.isReal;
      ImageView isRealImage = ViewBindings.findChildViewById(rootView, id);
      if (isRealImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.simpleDes;
      TextView simpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (simpleDescription == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has already been found.
      return new LayoutFragmentMyHeadBinding((ConstraintLayout) rootView, editUserInfo, isRealImage,
          nameText, simpleDescription, smoothHead);
    }
    // id is left at the missing child's id. For example, a layout without simpleDes fails here
    // with id R.id.simpleDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
