/*
 * Gives typed, final references to the nineteen required views of the activity_red_line layout.
 * inflate builds the layout from its resource and passes the root to bind, and bind can also be
 * used on its own for an existing root. bind looks up each id in a fixed sequence and builds the
 * binding only once every view is found; otherwise it throws, naming the first id that is absent.
 * The references never change after construction, so they stay tied to the tree that bind was
 * given.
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

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityRedLineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnAgain;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnClose2;

  @NonNull
  public final AppCompatTextView btnSeekingMarriage;

  /**
   * Declared as plain View, so callers get only View methods from this field unless they cast it.
   */
  @NonNull
  public final View btnSwitchPush;

  @NonNull
  public final RadiusImageView ivAvatarSelf;

  @NonNull
  public final RadiusImageView ivAvatarStranger;

  @NonNull
  public final AppCompatImageView ivBeckoning;

  @NonNull
  public final ConstraintLayout layoutBeckoning;

  @NonNull
  public final ConstraintLayout layoutMatching;

  @NonNull
  public final ConstraintLayout layoutMatchingSuccess;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMatchingHint;

  @NonNull
  public final AppCompatTextView tvNickNameSelf;

  @NonNull
  public final AppCompatTextView tvNickNameStranger;

  /**
   * Private; bind is the sole caller and passes only references it has already checked for null.
   */
  private ActivityRedLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAgain, @NonNull SuperTextView btnChat,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnClose2,
      @NonNull AppCompatTextView btnSeekingMarriage, @NonNull View btnSwitchPush,
      @NonNull RadiusImageView ivAvatarSelf, @NonNull RadiusImageView ivAvatarStranger,
      @NonNull AppCompatImageView ivBeckoning, @NonNull ConstraintLayout layoutBeckoning,
      @NonNull ConstraintLayout layoutMatching,
      @NonNull ConstraintLayout layoutMatchingSuccess, @NonNull Switch switchPush,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvMatchingHint,
      @NonNull AppCompatTextView tvNickNameSelf, @NonNull AppCompatTextView tvNickNameStranger) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnClose2 = btnClose2;
    this.btnSeekingMarriage = btnSeekingMarriage;
    this.btnSwitchPush = btnSwitchPush;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivAvatarStranger = ivAvatarStranger;
    this.ivBeckoning = ivBeckoning;
    this.layoutBeckoning = layoutBeckoning;
    this.layoutMatching = layoutMatching;
    this.layoutMatchingSuccess = layoutMatchingSuccess;
    this.switchPush = switchPush;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvMatchingHint = tvMatchingHint;
    this.tvNickNameSelf = tvNickNameSelf;
    this.tvNickNameStranger = tvNickNameStranger;
  }

  /**
   * Returns the root under which every child reference in this binding was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Neither parent nor attachment, so the root gets no container layout parameters until someone
   * adds it to a parent.
   */
  @NonNull
  public static ActivityRedLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is passed to
   * parent.addView.
   */
  @NonNull
  public static ActivityRedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and inflate
    // returns the layout root itself; attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_red_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the successful path casts it; a different root
   * type fails with ClassCastException after all the lookups pass.
   */
  @NonNull
  public static ActivityRedLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. When
    // several views are missing, the earliest in this order wins; with both switchPush and tvAge
    // absent, for example, the message names switchPush.
    missingId: {
      id = R.id.btnAgain;
      SuperTextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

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

      id = R.id.btnClose2;
      AppCompatImageView btnClose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose2 == null) {
        break missingId;
      }

      id = R.id.btnSeekingMarriage;
      AppCompatTextView btnSeekingMarriage = ViewBindings.findChildViewById(rootView, id);
      if (btnSeekingMarriage == null) {
        break missingId;
      }

      // With View as the target type, a view of any class carrying this id satisfies the lookup.
      id = R.id.btnSwitchPush;
      // findChildViewById searches beneath rootView and yields null rather than an exception,
      // which the check below routes to the shared error path.
      View btnSwitchPush = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchPush == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelf;
      RadiusImageView ivAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelf == null) {
        break missingId;
      }

      id = R.id.ivAvatarStranger;
      RadiusImageView ivAvatarStranger = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStranger == null) {
        break missingId;
      }

      id = R.id.ivBeckoning;
      AppCompatImageView ivBeckoning = ViewBindings.findChildViewById(rootView, id);
      if (ivBeckoning == null) {
        break missingId;
      }

      id = R.id.layoutBeckoning;
      ConstraintLayout layoutBeckoning = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeckoning == null) {
        break missingId;
      }

      id = R.id.layoutMatching;
      ConstraintLayout layoutMatching = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatching == null) {
        break missingId;
      }

      id = R.id.layoutMatchingSuccess;
      ConstraintLayout layoutMatchingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchingSuccess == null) {
        break missingId;
      }

      id = R.id.switchPush;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvMatchingHint;
      AppCompatTextView tvMatchingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingHint == null) {
        break missingId;
      }

      id = R.id.tvNickNameSelf;
      AppCompatTextView tvNickNameSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameSelf == null) {
        break missingId;
      }

      id = R.id.tvNickNameStranger;
      AppCompatTextView tvNickNameStranger = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameStranger == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order matches the
      // constructor's parameters.
      return new ActivityRedLineBinding((ConstraintLayout) rootView, btnAgain, btnChat, btnClose,
          btnClose2, btnSeekingMarriage, btnSwitchPush, ivAvatarSelf, ivAvatarStranger,
          ivBeckoning, layoutBeckoning, layoutMatching, layoutMatchingSuccess, switchPush, titleBar,
          tvAge, tvLocation, tvMatchingHint, tvNickNameSelf, tvNickNameStranger);
    }
    // getResourceName expands the int id to its package:type/entry name, so the error message
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
