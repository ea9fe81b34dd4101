/*
 * Holds direct references to the views of the praise list item so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each of the six children by id in a fixed order and creates the holder only once every one is
 * found. If a child is missing, bind stops at the first gap and throws a NullPointerException that
 * names that id.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnAttention;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemPraiseBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btnAttention,
      @NonNull AvatarImageView ivAvatar, @NonNull AppCompatImageView ivSex,
      @NonNull SuperTextView tvNickName, @NonNull AppCompatTextView tvSign,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the branch below, so an item inflated for a list gets that list's params but
    // stays detached.
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToRoot) {
      // A null parent is only allowed when attachToRoot is false; otherwise this call throws
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view.
    // Example: if btnAttention is found but ivAvatar is not, id is R.id.ivAvatar when control
    // leaves the block.
    missingId: {
      id = R.id.btnAttention;
      SuperTextView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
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

      id = R.id.tvNickName;
      SuperTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPraiseBinding((ConstraintLayout) rootView, btnAttention, ivAvatar, ivSex,
          tvNickName, tvSign, tvTime);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
