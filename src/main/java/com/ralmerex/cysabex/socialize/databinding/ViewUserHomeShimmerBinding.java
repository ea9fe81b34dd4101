/*
 * Binds the view_user_home_shimmer layout, whose root is a ShimmerFrameLayout holding a
 * LinearLayout found by the content id. The inflate overloads inflate unattached, optionally add
 * the view to the parent, and call bind. bind throws naming the id if content is absent. The root
 * is exposed both as rootView and as shimmerContainer.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewUserHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Refers to the same object as rootView, so code may use either field to reach the shimmer
   * container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  public ViewUserHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout content, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.content = content;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root of any other type throws
      // ClassCastException here.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new ViewUserHomeShimmerBinding((ShimmerFrameLayout) rootView, content,
          shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
