/*
 * Binds the item_banner_image_layout layout, a ConstraintLayout root with one ImageView,
 * movieCove. inflate builds the tree and passes its root to bind. bind returns the binding, or
 * throws naming movieCove when that child is absent.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemBannerImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView movieCove;

  public ItemBannerImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView movieCove) {
    this.rootView = rootView;
    this.movieCove = movieCove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the check below adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_banner_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the exception can only ever name movieCove.
      id = R.id.movieCove;
      ImageView movieCove = ViewBindings.findChildViewById(rootView, id);
      if (movieCove == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new ItemBannerImageLayoutBinding((ConstraintLayout) rootView, movieCove);
    }
    // Only the break reaches this point, so the message always comes from the movieCove id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
