/*
 * Binds R.layout.item_makefriends, holding eleven children ranging from plain Views to a
 * LinearLayout, a nested ConstraintLayout and a RoundedImageView. inflate creates the tree and
 * calls bind, which resolves the children one by one in field order. It stops at the first child
 * that is absent and names it in a NullPointerException. Only when all eleven are found is the
 * constructor called, so every field is non-null and set once; unlike some sibling bindings, there
 * is no second reference to the root.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ItemMakefriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView inviteVideoChat;

  @NonNull
  public final ImageView isRealImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView onLineImage;

  /**
   * A child ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout onLineLayout;

  @NonNull
  public final TextView simpleDescription;

  @NonNull
  public final TextView simpleInfo;

  /**
   * The view under R.id.smoothHead must be a RoundedImageView or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final LinearLayout tagGroupView;

  @NonNull
  public final View topLineView;

  public ItemMakefriendsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
      @NonNull TextView inviteVideoChat, @NonNull ImageView isRealImage,
      @NonNull TextView nameText, @NonNull ImageView onLineImage,
      @NonNull ConstraintLayout onLineLayout, @NonNull TextView simpleDescription,
      @NonNull TextView simpleInfo, @NonNull RoundedImageView smoothHead,
      @NonNull LinearLayout tagGroupView, @NonNull View topLineView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.inviteVideoChat = inviteVideoChat;
    this.isRealImage = isRealImage;
    this.nameText = nameText;
    this.onLineImage = onLineImage;
    this.onLineLayout = onLineLayout;
    this.simpleDescription = simpleDescription;
    this.simpleInfo = simpleInfo;
    this.smoothHead = smoothHead;
    this.tagGroupView = tagGroupView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakefriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakefriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, if asked for, is done next, so the inflated
    // root itself is what reaches bind.
    View root = inflater.inflate(R.layout.item_makefriends, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakefriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check below sets id before the lookup. Whichever child is missing first, id still holds
    // its id when the break lands after the block.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.inviteVideoChat;
      TextView inviteVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (inviteVideoChat == null) {
        break missingId;
      }

      // Several field names differ from their ids: isRealImage uses R.id.isReal, nameText uses
      // R.id.name and simpleDescription uses R.id.simpleDes.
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

      id = R.id.onLineImage;
      ImageView onLineImage = ViewBindings.findChildViewById(rootView, id);
      if (onLineImage == null) {
        break missingId;
      }

      id = R.id.onLineLayout;
      ConstraintLayout onLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onLineLayout == null) {
        break missingId;
      }

      id = R.id.simpleDes;
      TextView simpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (simpleDescription == null) {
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

      id = R.id.tagGroupView;
      LinearLayout tagGroupView = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupView == null) {
        break missingId;
      }

      // Checked last, so with both bottomLineView and topLineView absent, the error names
      // bottomLineView.
      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // No check on the root type comes before this cast. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the NullPointerException used for missing
      // children.
      return new ItemMakefriendsBinding((ConstraintLayout) rootView, bottomLineView, inviteVideoChat,
          isRealImage, nameText, onLineImage, onLineLayout, simpleDescription, simpleInfo,
          smoothHead, tagGroupView, topLineView);
    }
    // For example, a layout that lacks tagGroupView but has every earlier child reaches here with
    // id equal to R.id.tagGroupView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
