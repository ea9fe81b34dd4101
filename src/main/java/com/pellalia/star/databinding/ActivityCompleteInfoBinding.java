/*
 * Binds the views of the activity_complete_info layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by ID, stops at the first one that is absent, and
 * otherwise passes every view to the private constructor. The root must be a ConstraintLayout.
 * getRoot exposes it, and so does the main field, which bind takes from the root itself instead of
 * looking it up.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same cast object here and in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnAddress;

  @NonNull
  public final SuperTextView btnAge;

  @NonNull
  public final SuperTextView btnConfirm;

  @NonNull
  public final SuperTextView btnMan;

  @NonNull
  public final SuperTextView btnRandomAvatar;

  @NonNull
  public final SuperTextView btnRandomNickName;

  @NonNull
  public final SuperTextView btnSex;

  @NonNull
  public final SuperTextView btnWoman;

  @NonNull
  public final AppCompatEditText editInviteCode;

  @NonNull
  public final AppCompatEditText editNickName;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Not looked up by ID: bind assigns the root view itself, so main and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final SuperTextView tvInvitationCode;

  @NonNull
  public final SuperTextView tvNickName;

  /**
   * Private, so every instance comes from bind, which calls this only after each lookup has
   * returned a non-null view. The argument order must match the call in bind.
   */
  private ActivityCompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAddress, @NonNull SuperTextView btnAge,
      @NonNull SuperTextView btnConfirm, @NonNull SuperTextView btnMan,
      @NonNull SuperTextView btnRandomAvatar, @NonNull SuperTextView btnRandomNickName,
      @NonNull SuperTextView btnSex, @NonNull SuperTextView btnWoman,
      @NonNull AppCompatEditText editInviteCode, @NonNull AppCompatEditText editNickName,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAge,
      @NonNull SuperTextView tvInvitationCode, @NonNull SuperTextView tvNickName) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnAge = btnAge;
    this.btnConfirm = btnConfirm;
    this.btnMan = btnMan;
    this.btnRandomAvatar = btnRandomAvatar;
    this.btnRandomNickName = btnRandomNickName;
    this.btnSex = btnSex;
    this.btnWoman = btnWoman;
    this.editInviteCode = editInviteCode;
    this.editNickName = editNickName;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvInvitationCode = tvInvitationCode;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no container to build the root's layout params from, and the view
   * is attached nowhere.
   */
  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and with true the
    // inflater would return the parent instead of the inflated root that bind needs. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. A root that is not a ConstraintLayout
   * fails with ClassCastException at the casts.
   */
  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, reporting its ID.
    int id;
    missingId: {
      // Lookups run in this order and the first null wins. If both btnAge and tvAge are absent, id
      // still holds R.id.btnAge when the block is left, so only btnAge is reported.
      id = R.id.btnAddress;
      SuperTextView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnAge;
      SuperTextView btnAge = ViewBindings.findChildViewById(rootView, id);
      if (btnAge == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      SuperTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnMan;
      SuperTextView btnMan = ViewBindings.findChildViewById(rootView, id);
      if (btnMan == null) {
        break missingId;
      }

      id = R.id.btnRandomAvatar;
      SuperTextView btnRandomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomAvatar == null) {
        break missingId;
      }

      id = R.id.btnRandomNickName;
      SuperTextView btnRandomNickName = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomNickName == null) {
        break missingId;
      }

      id = R.id.btnSex;
      SuperTextView btnSex = ViewBindings.findChildViewById(rootView, id);
      if (btnSex == null) {
        break missingId;
      }

      id = R.id.btnWoman;
      SuperTextView btnWoman = ViewBindings.findChildViewById(rootView, id);
      if (btnWoman == null) {
        break missingId;
      }

      id = R.id.editInviteCode;
      AppCompatEditText editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.editNickName;
      AppCompatEditText editNickName = ViewBindings.findChildViewById(rootView, id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type is detected only after
      // btnAddress through ivAvatar have all been found. An earlier missing view is reported
      // first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      SuperTextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      SuperTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as main.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, btnAddress, btnAge,
          btnConfirm, btnMan, btnRandomAvatar, btnRandomNickName, btnSex, btnWoman,
          editInviteCode, editNickName, ivAvatar, main, tvAddress, tvAge, tvInvitationCode,
          tvNickName);
    }
    // id holds the last ID tried, which is the one that returned null. getResourceName turns it
    // into a package:type/entry string, for example one ending in id/tvNickName, before it is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
