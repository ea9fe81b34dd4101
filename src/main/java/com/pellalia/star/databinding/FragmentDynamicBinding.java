/*
 * Binds the fragment_dynamic layout to typed fields: an AppBarLayout, a row of text tabs with
 * matching image views, three image buttons, a SuperTextView, and a ViewPager2. inflate creates
 * the view tree and hands it to bind, and bind checks every child in a fixed order before building
 * the binding. The first absent child ends the check with a NullPointerException, so a returned
 * binding has all fields set. The root must be a ConstraintLayout, since bind casts it.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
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
import androidx.viewpager2.widget.ViewPager2;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView btnAttention;

  @NonNull
  public final AppCompatTextView btnCity;

  @NonNull
  public final AppCompatImageView btnDynamicMsg;

  @NonNull
  public final AppCompatTextView btnNew;

  @NonNull
  public final AppCompatTextView btnOnline;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final AppCompatImageView ivAttention;

  @NonNull
  public final AppCompatImageView ivCity;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final SuperTextView tvUnreadCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind. That keeps every field non-null, because bind
   * checks each view before calling here.
   */
  private FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView btnAttention,
      @NonNull AppCompatTextView btnCity, @NonNull AppCompatImageView btnDynamicMsg,
      @NonNull AppCompatTextView btnNew, @NonNull AppCompatTextView btnOnline,
      @NonNull AppCompatImageView btnPublish, @NonNull AppCompatImageView ivAttention,
      @NonNull AppCompatImageView ivCity, @NonNull AppCompatImageView ivNew,
      @NonNull AppCompatImageView ivOnline, @NonNull SuperTextView tvUnreadCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAttention = btnAttention;
    this.btnCity = btnCity;
    this.btnDynamicMsg = btnDynamicMsg;
    this.btnNew = btnNew;
    this.btnOnline = btnOnline;
    this.btnPublish = btnPublish;
    this.ivAttention = ivAttention;
    this.ivCity = ivCity;
    this.ivNew = ivNew;
    this.ivOnline = ivOnline;
    this.tvUnreadCount = tvUnreadCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The root is left detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not parent. Attaching
    // is done by addView below, only when asked. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first, then looks it up and breaks out on null. Example: if the
    // first four views are found and btnNew is absent, id equals R.id.btnNew at the break, and the
    // message below names it. A child found with the id but of another class fails with
    // ClassCastException at the assignment, not with this message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAttention;
      AppCompatTextView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btnCity;
      AppCompatTextView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnDynamicMsg;
      AppCompatImageView btnDynamicMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnDynamicMsg == null) {
        break missingId;
      }

      id = R.id.btnNew;
      AppCompatTextView btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      AppCompatTextView btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      AppCompatImageView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.ivAttention;
      AppCompatImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ivCity;
      AppCompatImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ivNew;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      SuperTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Binding any other root type throws
      // ClassCastException after all children have been found.
      return new FragmentDynamicBinding((ConstraintLayout) rootView, appBarLayout, btnAttention,
          btnCity, btnDynamicMsg, btnNew, btnOnline, btnPublish, ivAttention, ivCity, ivNew,
          ivOnline, tvUnreadCount, viewPager);
    }
    // The int id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
