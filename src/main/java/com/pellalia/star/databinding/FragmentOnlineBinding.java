/*
 * Holds typed references to the twelve child views of the fragment_online layout, whose root is a
 * ConstraintLayout. The two inflate methods inflate that layout, attach it to a parent if asked,
 * and pass it to bind; callers with an existing tree call bind directly. bind looks up each child
 * by ID in a fixed order and throws on the first one absent, so a finished binding has every field
 * set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentOnlineBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * XBanner is a third-party banner widget, so the view with ID banner in the layout must be that
   * class for the cast in bind to succeed.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatTextView btnCity;

  @NonNull
  public final AppCompatTextView btnOnline;

  @NonNull
  public final AppCompatTextView btnRecommend;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivCity;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatImageView ivRecommend;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final SuperTextView tvLocation;

  /**
   * A ViewPager2 needs an adapter from the caller before it shows pages; the binding only holds
   * the reference.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and reached only from bind, which has already checked every argument for null; the
   * argument order must match that call.
   */
  private FragmentOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull XBanner banner, @NonNull AppCompatTextView btnCity,
      @NonNull AppCompatTextView btnOnline, @NonNull AppCompatTextView btnRecommend,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView ivCity,
      @NonNull AppCompatImageView ivOnline, @NonNull AppCompatImageView ivRecommend,
      @NonNull CoordinatorLayout layoutMain, @NonNull SuperTextView tvLocation,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnCity = btnCity;
    this.btnOnline = btnOnline;
    this.btnRecommend = btnRecommend;
    this.collapsingToolbar = collapsingToolbar;
    this.ivCity = ivCity;
    this.ivOnline = ivOnline;
    this.ivRecommend = ivRecommend;
    this.layoutMain = layoutMain;
    this.tvLocation = tvLocation;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the view by
   * hand if attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error after the labeled block can name it.
    int id;
    missingId: {
      // Each lookup searches below rootView for one ID; a null result leaves the block at once,
      // leaving the later views unchecked.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCity;
      AppCompatTextView btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnOnline;
      AppCompatTextView btnOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnOnline == null) {
        break missingId;
      }

      id = R.id.btnRecommend;
      AppCompatTextView btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivCity;
      AppCompatImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      AppCompatImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      CoordinatorLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      SuperTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOnlineBinding((ConstraintLayout) rootView, appBarLayout, banner, btnCity,
          btnOnline, btnRecommend, collapsingToolbar, ivCity, ivOnline, ivRecommend, layoutMain,
          tvLocation, viewPager);
    }
    // Resolves the last tried ID to its resource name for the message, which therefore names only
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
