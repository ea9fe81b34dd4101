/*
 * Binds the views of the dialog_small_bell layout to typed fields. Each inflate overload builds
 * the tree from that layout and hands its root to bind, which searches for eight child IDs in
 * field order and stops at the first absent one. The root plays two roles: getRoot returns it, and
 * layout_2 is the same object rather than a looked-up child.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.coorchice.library.SuperTextView;

public final class DialogSmallBellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View btnSwitchPush;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Holds the root itself, assigned in bind without a lookup, so it and rootView refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  private DialogSmallBellBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btnChat,
      @NonNull AppCompatImageView btnClose, @NonNull View btnSwitchPush,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layout_2,
      @NonNull Switch switchPush, @NonNull SuperTextView tvAge, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnSwitchPush = btnSwitchPush;
    this.ivAvatar = ivAvatar;
    this.layout_2 = layout_2;
    this.switchPush = switchPush;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallBellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so parent only supplies layout params; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_small_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallBellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    // id is set before each lookup, so after a break it holds the failed view's ID; with btnChat
    // found and btnClose absent, id is R.id.btnClose.
    missingId: {
      id = R.id.btnChat;
      SuperTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSwitchPush;
      View btnSwitchPush = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPush == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A cast instead of a lookup, so this step never breaks out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before switchPush is searched.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.switchPush;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new DialogSmallBellBinding((ConstraintLayout) rootView, btnChat, btnClose,
          btnSwitchPush, ivAvatar, layout2, switchPush, tvAge, tvLocation, tvNickName);
    }
    // The exception names the view by its full resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
