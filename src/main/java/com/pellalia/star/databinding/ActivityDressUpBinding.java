/*
 * Binds the activity_dress_up layout's two text buttons, two image views, title bar and ViewPager2
 * to final fields. The inflate overloads inflate that layout without letting the inflater attach
 * it, then call bind. bind checks each ID in turn and builds the binding only once all six are
 * found. A missing view ends bind with a NullPointerException naming it. The root itself must be a
 * ConstraintLayout, since bind casts it before construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;

public final class ActivityDressUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFloatingScreen;

  @NonNull
  public final AppCompatTextView btnPendant;

  @NonNull
  public final AppCompatImageView ivFloatingScreen;

  @NonNull
  public final AppCompatImageView ivPendant;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ActivityDressUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFloatingScreen, @NonNull AppCompatTextView btnPendant,
      @NonNull AppCompatImageView ivFloatingScreen, @NonNull AppCompatImageView ivPendant,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnFloatingScreen = btnFloatingScreen;
    this.btnPendant = btnPendant;
    this.ivFloatingScreen = ivFloatingScreen;
    this.ivPendant = ivPendant;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container to derive its layout params from
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the manual addView keeps root pointing at the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, reporting its ID.
    int id;
    missingId: {
      // Order matters only for reporting. With btnPendant and viewPager both absent, the block is
      // left at btnPendant and the later lookups never run.
      id = R.id.btnFloatingScreen;
      AppCompatTextView btnFloatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingScreen == null) {
        break missingId;
      }

      id = R.id.btnPendant;
      AppCompatTextView btnPendant = ViewBindings.findChildViewById(rootView, id);
      if (btnPendant == null) {
        break missingId;
      }

      id = R.id.ivFloatingScreen;
      AppCompatImageView ivFloatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingScreen == null) {
        break missingId;
      }

      id = R.id.ivPendant;
      AppCompatImageView ivPendant = ViewBindings.findChildViewById(rootView, id);
      if (ivPendant == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is reached only after all six lookups succeed. A non-ConstraintLayout root with a
      // missing child therefore reports the missing child, not a ClassCastException.
      return new ActivityDressUpBinding((ConstraintLayout) rootView, btnFloatingScreen, btnPendant,
          ivFloatingScreen, ivPendant, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
