/*
 * Binds the item_online layout, with a FrameLayout root, to six children found by id: three
 * AppCompatImageViews, a SuperTextView and two AppCompatTextViews. inflate creates the tree and
 * forwards it to bind. bind verifies each child in a fixed order and then calls the private
 * constructor. Every public field is final and set only from a successful lookup, so none is null
 * on a built instance.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

/**
 * 在线用户 样板
 */
public final class ItemOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAuthenticate;

  /**
   * Typed here as AppCompatImageView, so the layout's view at this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSignature;

  /**
   * Only bind calls this, supplying children in the same order it looks them up.
   */
  private ItemOnlineBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAuthenticate, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvSignature) {
    this.rootView = rootView;
    this.ivAuthenticate = ivAuthenticate;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.ivAuthenticate;
      AppCompatImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // Assignment casts to AppCompatImageView, so a different view class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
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

      // All six children were found; the root itself must be a FrameLayout for this cast to pass.
      return new ItemOnlineBinding((FrameLayout) rootView, ivAuthenticate, ivAvatar, ivSex, tvAge,
          tvNickName, tvSignature);
    }
    // Reached via break only. For example, if ivSex is the first absent child, ivAuthenticate and
    // ivAvatar were found, and the message names ivSex's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
