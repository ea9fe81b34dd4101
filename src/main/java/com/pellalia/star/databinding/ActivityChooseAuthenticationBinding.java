/*
 * Wraps the authentication choice layout, whose root is a LinearLayout holding two LinearLayout
 * rows, two images, a title bar and a hint text. inflate builds the tree from the layout and
 * passes the root to bind. bind searches for the six children by id in a fixed order, throwing
 * with the resource name of the first one not found, and otherwise casts the root and fills the
 * private constructor. The fields are final, so a binding always describes the single tree it was
 * made from.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout, matching the
 * type bind casts to.
 */
public final class ActivityChooseAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the lookup in bind needs the view with this id to be a LinearLayout
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnActualPerson;

  @NonNull
  public final LinearLayout btnIdentificationCard;

  @NonNull
  public final AppCompatImageView ivActualPerson;

  @NonNull
  public final AppCompatImageView ivIdentificationCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHint1;

  private ActivityChooseAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnActualPerson, @NonNull LinearLayout btnIdentificationCard,
      @NonNull AppCompatImageView ivActualPerson, @NonNull AppCompatImageView ivIdentificationCard,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvHint1) {
    this.rootView = rootView;
    this.btnActualPerson = btnActualPerson;
    this.btnIdentificationCard = btnIdentificationCard;
    this.ivActualPerson = ivActualPerson;
    this.ivIdentificationCard = ivIdentificationCard;
    this.titleBar = titleBar;
    this.tvHint1 = tvHint1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout keeps parent's layout parameters; addView below
    // runs only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAuthenticationBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Order of searches: btnActualPerson, btnIdentificationCard, ivActualPerson,
    // ivIdentificationCard, titleBar, tvHint1.
    missingId: {
      id = R.id.btnActualPerson;
      LinearLayout btnActualPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnActualPerson == null) {
        break missingId;
      }

      id = R.id.btnIdentificationCard;
      LinearLayout btnIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentificationCard == null) {
        break missingId;
      }

      id = R.id.ivActualPerson;
      AppCompatImageView ivActualPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivActualPerson == null) {
        break missingId;
      }

      id = R.id.ivIdentificationCard;
      AppCompatImageView ivIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentificationCard == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tvHint1 is the last check, so reaching the return below means all six children were found.
      id = R.id.tvHint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every id check has
      // already passed.
      return new ActivityChooseAuthenticationBinding((LinearLayout) rootView, btnActualPerson,
          btnIdentificationCard, ivActualPerson, ivIdentificationCard, titleBar, tvHint1);
    }
    // For example, if both rows are present but ivActualPerson is absent, id holds
    // R.id.ivActualPerson and the three later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
