/*
 * Binds the item_luck_person layout: an avatar view, a coin text view and a nickname SuperTextView
 * under a ConstraintLayout root. inflate produces the root and passes it to bind. bind checks the
 * three children in a fixed order and either builds the binding or throws. The fields are final
 * and set once, so a binding always refers to the same view tree it was built from.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

/**
 * 幸运星条目
 */
public final class ItemLuckPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final SuperTextView tvNickName;

  /**
   * Reachable only from bind, which guarantees each argument is a found, non-null view.
   */
  private ItemLuckPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView ivAvatar, @NonNull AppCompatTextView tvCoin,
      @NonNull SuperTextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCoin = tvCoin;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView that follows needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      // Assignment casts the found view to SuperTextView, so the layout must use that class at
      // this id.
      SuperTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLuckPersonBinding((ConstraintLayout) rootView, ivAvatar, tvCoin, tvNickName);
    }
    // For example, if ivAvatar and tvCoin exist but tvNickName does not, id holds R.id.tvNickName
    // here, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
