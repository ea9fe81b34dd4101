/*
 * Binds the authenticate layout, whose root is a LinearLayout, to seven typed child fields.
 * inflate hands off to bind, which looks each ID up in declaration order, from btnIdCard to
 * tvHint4, and stops at the first one absent by throwing a NullPointerException with that ID's
 * resource name. Fields are final and set once in the private constructor, so the set of views is
 * fixed for the binding's lifetime.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.TitleBar;
import com.coorchice.library.SuperTextView;

public final class ActivityAuthenticateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnIdCard;

  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final RadiusImageView ivIdCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAuthHint;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  @NonNull
  public final AppCompatTextView tvHint4;

  private ActivityAuthenticateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnIdCard, @NonNull SuperTextView btnSubmit,
      @NonNull RadiusImageView ivIdCard, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAuthHint, @NonNull AppCompatTextView tvAuthTitle,
      @NonNull AppCompatTextView tvHint4) {
    this.rootView = rootView;
    this.btnIdCard = btnIdCard;
    this.btnSubmit = btnSubmit;
    this.ivIdCard = ivIdCard;
    this.titleBar = titleBar;
    this.tvAuthHint = tvAuthHint;
    this.tvAuthTitle = tvAuthTitle;
    this.tvHint4 = tvHint4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authenticate, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share this block; any break skips the constructor call.
    missingId: {
      id = R.id.btnIdCard;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at assignment rather than returning null.
      ConstraintLayout btnIdCard = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCard == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      SuperTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivIdCard;
      RadiusImageView ivIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuthHint;
      AppCompatTextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      AppCompatTextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      AppCompatTextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityAuthenticateBinding((LinearLayout) rootView, btnIdCard, btnSubmit, ivIdCard,
          titleBar, tvAuthHint, tvAuthTitle, tvHint4);
    }
    // E.g. a layout without tvHint4 passes six checks and reports the tvHint4 resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
