/*
 * Wraps the chat settings layout and hands callers typed references to its nine required views:
 * four action rows, a back image, an avatar, a switch and two text views. inflate creates the tree
 * and passes its root to bind, which searches for each child by id in declaration order. The first
 * failed search stops the sequence, and the id left in the local variable becomes the resource
 * name in the thrown message. Only when all nine are found does bind cast the root to
 * ConstraintLayout and build the instance through the private constructor.
 */
package com.pellalia.star.databinding;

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

import com.pellalia.library.widget.ActionView;
import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.star.R;

/**
 * Instances come only from bind, so every public field is non-null once construction has returned.
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionView btnAddBlackList;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ActionView btnMessageTop;

  @NonNull
  public final ActionView btnRemark;

  @NonNull
  public final ActionView btnReport;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * A platform android.widget.Switch rather than an AppCompat widget; code reading its checked
   * state uses that class's API.
   */
  @NonNull
  public final Switch switchMessageTop;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Takes the views exactly as bind found them; being private, it cannot receive an unchecked null
   * from outside this class.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionView btnAddBlackList, @NonNull AppCompatImageView btnBack,
      @NonNull ActionView btnMessageTop, @NonNull ActionView btnRemark,
      @NonNull ActionView btnReport, @NonNull RadiusImageView ivAvatar,
      @NonNull Switch switchMessageTop, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.btnAddBlackList = btnAddBlackList;
    this.btnBack = btnBack;
    this.btnMessageTop = btnMessageTop;
    this.btnRemark = btnRemark;
    this.btnReport = btnReport;
    this.ivAvatar = ivAvatar;
    this.switchMessageTop = switchMessageTop;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added to it below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Nine searches run in this order: btnAddBlackList, btnBack, btnMessageTop, btnRemark,
    // btnReport, ivAvatar, switchMessageTop, tvNickName, tvRemark.
    missingId: {
      id = R.id.btnAddBlackList;
      ActionView btnAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBlackList == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMessageTop;
      ActionView btnMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageTop == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      ActionView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ActionView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // If the layout holds a view with this id that is not a Switch, the assignment from the
      // generic lookup throws ClassCastException rather than taking the missing-id path.
      id = R.id.switchMessageTop;
      Switch switchMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageTop == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, btnAddBlackList, btnBack,
          btnMessageTop, btnRemark, btnReport, ivAvatar, switchMessageTop, tvNickName, tvRemark);
    }
    // For example, if only tvNickName is absent, the first seven lookups pass, id is
    // R.id.tvNickName, and tvRemark is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
