/*
 * Gives typed access to the views of the activity_user_task layout. inflate creates the tree
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up the ten required
 * children in field order and throws a NullPointerException naming the first missing id, so every
 * returned instance has all of its fields set.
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

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.TaskProgressBar;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityUserTaskBinding implements ViewBinding {
  /**
   * Unlike ActivityUserInfoBinding, no public field refers to the root; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRemind;

  @NonNull
  public final SuperTextView btnWithdraw;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final TaskProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvImageReward;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvVipTerm;

  /**
   * Private, so instances come only from bind; the argument order in bind must match this list,
   * and the four AppCompatTextView parameters could be swapped without a compile error.
   */
  private ActivityUserTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRemind, @NonNull SuperTextView btnWithdraw,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layoutGold,
      @NonNull TaskProgressBar progressBar, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvImageReward,
      @NonNull AppCompatTextView tvNickName, @NonNull AppCompatTextView tvVipTerm) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.btnWithdraw = btnWithdraw;
    this.ivAvatar = ivAvatar;
    this.layoutGold = layoutGold;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvGold = tvGold;
    this.tvImageReward = tvImageReward;
    this.tvNickName = tvNickName;
    this.tvVipTerm = tvVipTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent; parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_task, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into a name.
    missingId: {
      id = R.id.btnRemind;
      AppCompatImageView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      SuperTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGold;
      ConstraintLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The view with this id must be a TaskProgressBar or a subclass; otherwise the assignment
      // throws ClassCastException instead of breaking out of the block.
      TaskProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvImageReward;
      AppCompatTextView tvImageReward = ViewBindings.findChildViewById(rootView, id);
      if (tvImageReward == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvVipTerm;
      AppCompatTextView tvVipTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTerm == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is cast to ConstraintLayout, which
      // throws ClassCastException for any other root class.
      return new ActivityUserTaskBinding((ConstraintLayout) rootView, btnRemind, btnWithdraw,
          ivAvatar, layoutGold, progressBar, titleBar, tvGold, tvImageReward, tvNickName,
          tvVipTerm);
    }
    // getResourceName gives the full package:id/name form of the failed id, for example one ending
    // in id/tvGold when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
