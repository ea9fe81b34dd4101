/*
 * Builds a typed holder for the views of the settings layout. An inflate call loads the layout and
 * passes its root to bind. Bind finds each required descendant by id in a fixed order and hands
 * them all to the constructor. The first missing id stops binding with a NullPointerException
 * naming that resource. The root view is stored as both rootLayout and rootContainer.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

/**
 * Holds only final view references taken from one inflated tree and adds no behaviour of its own.
 */
public final class ActivitySetttingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final ConstraintLayout costLayout;

  /**
   * Bound from the id loginout. The field name adds the word Text, which is not part of the id.
   */
  @NonNull
  public final TextView loginoutText;

  @NonNull
  public final ConstraintLayout logofLayout;

  @NonNull
  public final ConstraintLayout privacyLayout;

  /**
   * Filled from rootView itself rather than from a lookup, so it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView settingsBut;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout youngstersLayout;

  public ActivitySetttingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout aboutLayout, @NonNull ImageView backButImage,
      @NonNull ConstraintLayout costLayout, @NonNull TextView loginoutText,
      @NonNull ConstraintLayout logofLayout, @NonNull ConstraintLayout privacyLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView settingsBut,
      @NonNull TextView titleText, @NonNull LinearLayout titleLayout, @NonNull View topView,
      @NonNull ConstraintLayout youngstersLayout) {
    this.rootLayout = rootLayout;
    this.aboutLayout = aboutLayout;
    this.backButImage = backButImage;
    this.costLayout = costLayout;
    this.loginoutText = loginoutText;
    this.logofLayout = logofLayout;
    this.privacyLayout = privacyLayout;
    this.rootContainer = rootContainer;
    this.settingsBut = settingsBut;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.youngstersLayout = youngstersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The optional addView below then makes bind receive the layout
    // root rather than the parent, which is what LayoutInflater would return if it attached. In
    // that branch parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setttings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before it is searched, so a break leaves id pointing at the first view
    // that is missing.
    missingId: {
      id = R.id.aboutLayout;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.costLayout;
      ConstraintLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      // The id is loginout, not an id matching the field name.
      id = R.id.loginout;
      TextView loginoutText = ViewBindings.findChildViewById(rootView, id);
      if (loginoutText == null) {
        break missingId;
      }

      id = R.id.logofLayout;
      ConstraintLayout logofLayout = ViewBindings.findChildViewById(rootView, id);
      if (logofLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.settingsBut;
      TextView settingsBut = ViewBindings.findChildViewById(rootView, id);
      if (settingsBut == null) {
        break missingId;
      }

      // The shared id title fills the field titleText.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.youngstersLayout;
      ConstraintLayout youngstersLayout = ViewBindings.findChildViewById(rootView, id);
      if (youngstersLayout == null) {
        break missingId;
      }

      // rootView is passed again as the first argument, so getRoot and rootContainer return the
      // same view.
      return new ActivitySetttingsBinding((ConstraintLayout) rootView, aboutLayout, backButImage,
          costLayout, loginoutText, logofLayout, privacyLayout, rootContainer, settingsBut,
          titleText, titleLayout, topView, youngstersLayout);
    }
    // Only reached through a break. It turns the stored int id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
