/*
 * Wraps the about-us layout: inflate turns the layout into a view tree, and bind looks up six
 * required children by ID and returns an object whose final fields give typed access to them. The
 * one-argument inflate hands off to the three-argument one, which always ends in bind, and the
 * constructor is private, so every instance comes out of bind. Lookups run in field order, and the
 * first one that returns null aborts with a NullPointerException naming that resource, so a
 * partial binding is never built.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.ActionView;
import com.pellalia.library.widget.TitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionView btnPersonalShareList;

  @NonNull
  public final ActionView btnPrivacyPolicy;

  @NonNull
  public final ActionView btnThirdShareList;

  @NonNull
  public final ActionView btnUserAgreement;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionView btnPersonalShareList, @NonNull ActionView btnPrivacyPolicy,
      @NonNull ActionView btnThirdShareList, @NonNull ActionView btnUserAgreement,
      @NonNull AppCompatImageView ivLogo, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnPersonalShareList = btnPersonalShareList;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnThirdShareList = btnThirdShareList;
    this.btnUserAgreement = btnUserAgreement;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent can still supply layout params; attaching
    // is done by addView below when asked.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and falls through to the throw, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.btnPersonalShareList;
      // findChildViewById searches the root's children for this ID; null means the inflated layout
      // lacks it.
      ActionView btnPersonalShareList = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalShareList == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      ActionView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnThirdShareList;
      ActionView btnThirdShareList = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdShareList == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      ActionView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, btnPersonalShareList,
          btnPrivacyPolicy, btnThirdShareList, btnUserAgreement, ivLogo, titleBar);
    }
    // E.g. if ivLogo is absent, id is R.id.ivLogo and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
