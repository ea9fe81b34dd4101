/*
 * Binds the teenage-mode layout to typed fields: a button, a code input, a constraint Group, two
 * images, a title bar, eight tv-prefixed views and the root itself as main. The inflate overloads
 * build the tree and pass its root to bind. bind finds fourteen children by id in a fixed order
 * and stops at the first one not found, so a binding exists only with every field non-null. main
 * needs no lookup, and getRoot() returns the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.synerel.edit.InputBoxView;

public final class ActivityTeenageModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnOpen;

  @NonNull
  public final InputBoxView editCode;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is located by id like the
   * other children and must be present too.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivRemind;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  @NonNull
  public final AppCompatTextView tvHint3;

  @NonNull
  public final AppCompatTextView tvHint4;

  @NonNull
  public final AppCompatTextView tvHint5;

  @NonNull
  public final SuperTextView tvHint6;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Sixteen views are passed by position, many of the same type, so swapping two AppCompatTextView
   * arguments would compile and silently bind the wrong views. The order must match the call in
   * bind.
   */
  private ActivityTeenageModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnOpen, @NonNull InputBoxView editCode, @NonNull Group group,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivRemind,
      @NonNull ConstraintLayout main, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull AppCompatTextView tvHint1,
      @NonNull AppCompatTextView tvHint2, @NonNull AppCompatTextView tvHint3,
      @NonNull AppCompatTextView tvHint4, @NonNull AppCompatTextView tvHint5,
      @NonNull SuperTextView tvHint6, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.editCode = editCode;
    this.group = group;
    this.ivHead = ivHead;
    this.ivRemind = ivRemind;
    this.main = main;
    this.titleBar = titleBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvHint6 = tvHint6;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. The root is added by hand when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_teenage_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. When
    // several are absent, the first in this order, from btnOpen to tvStatus, is reported.
    missingId: {
      id = R.id.btnOpen;
      SuperTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.editCode;
      InputBoxView editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRemind;
      AppCompatImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      // main is the root itself rather than a searched child, so main and getRoot() point at one
      // object. This step cannot break out, but the cast throws ClassCastException for a root of
      // another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      AppCompatTextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      AppCompatTextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvHint5;
      AppCompatTextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tvHint6;
      // Here the generic lookup casts its result to SuperTextView, unlike the AppCompatTextView
      // hints before it. A view with this id but of another class throws ClassCastException
      // instead of the missing-view error.
      SuperTextView tvHint6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint6 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both the first argument and main are the same root cast to ConstraintLayout.
      return new ActivityTeenageModeBinding((ConstraintLayout) rootView, btnOpen, editCode, group,
          ivHead, ivRemind, main, titleBar, tvForgotPassword, tvHint1, tvHint2, tvHint3, tvHint4,
          tvHint5, tvHint6, tvStatus);
    }
    // This line is reached only by a break. getResourceName gives the full name, in the form
    // package:id/name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
