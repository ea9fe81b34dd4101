/*
 * Binds the item_online_banner layout, whose root is itself a RadiusImageView with no children
 * looked up. bind checks the root for null, casts it and wraps it. The root is then the only view
 * a caller reaches, through getRoot.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.star.R;

/**
 * 在线列表宣传图样板
 */
public final class ItemOnlineBannerBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  /**
   * Private, so instances come only from bind after its null check.
   */
  private ItemOnlineBannerBinding(@NonNull RadiusImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. addView below does it on request and dereferences
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineBannerBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, so this explicit check is what turns a
    // null argument into a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the layout's root is a RadiusImageView.
    return new ItemOnlineBannerBinding((RadiusImageView) rootView);
  }
}
