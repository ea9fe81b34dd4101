/*
 * Binds the item_online2 layout, whose root is a ConstraintLayout, to ten children found by id.
 * The children range from plain Views through ImageView, AppCompatImageView and AvatarImageView to
 * SuperTextView and AppCompatTextView. Both inflate overloads build the tree and pass it to bind.
 * bind checks every child in a fixed order and either builds the binding or throws for the first
 * absent one. All fields are final and non-null once built, and getRoot returns the same root bind
 * received.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

/**
 * 在线用户条目样板
 */
public final class ItemOnline2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the binding.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final AppCompatImageView ivAuthenticate;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ImageView onLine;

  @NonNull
  public final ImageView sayhello;

  @NonNull
  public final View topLineView;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSignature;

  /**
   * Argument order matches the order bind looks the children up and passes them in; swapping two
   * same-typed arguments, such as ivAuthenticate and ivSex, would compile but bind the wrong
   * views.
   */
  private ItemOnline2Binding(@NonNull ConstraintLayout rootView, @NonNull View bgLayout,
      @NonNull AppCompatImageView ivAuthenticate, @NonNull AvatarImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull ImageView onLine, @NonNull ImageView sayhello,
      @NonNull View topLineView, @NonNull SuperTextView tvAge, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvSignature) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.ivAuthenticate = ivAuthenticate;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.onLine = onLine;
    this.sayhello = sayhello;
    this.topLineView = topLineView;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnline2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root when
    // attachToParent is true, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_online2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnline2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.bgLayout;
      // No narrower type is asked for, so this lookup fails only when the id is absent, never for
      // a class mismatch.
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ivAuthenticate;
      AppCompatImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.onLine;
      // Assigning to ImageView accepts ImageView or any subclass at this id. A view of another
      // class throws ClassCastException instead of breaking out.
      ImageView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
        break missingId;
      }

      id = R.id.sayhello;
      ImageView sayhello = ViewBindings.findChildViewById(rootView, id);
      if (sayhello == null) {
        break missingId;
      }

      id = R.id.topLineView;
      // Like bgLayout, this child is kept as a plain View, so only its presence is checked.
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ItemOnline2Binding((ConstraintLayout) rootView, bgLayout, ivAuthenticate, ivAvatar,
          ivSex, onLine, sayhello, topLineView, tvAge, tvNickName, tvSignature);
    }
    // For example, if only tvSignature is absent, nine lookups succeed, the tenth breaks, and the
    // exception names tvSignature's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
