/*
 * Binds the item_gif layout to its LinearLayout root, which also serves as container, and to a
 * GifImageView found by the giftImage id. bind casts the root, looks up the one child, and throws
 * with that id's resource name if the child is absent.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemGifBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GifImageView giftImage;

  public ItemGifBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull GifImageView giftImage) {
    this.rootView = rootView;
    this.container = container;
    this.giftImage = giftImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container and rootView end up as the same object. If the root is another view type, this
      // cast throws ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.giftImage;
      GifImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      return new ItemGifBinding((LinearLayout) rootView, container, giftImage);
    }
    // Reached only from the break, so id is always R.id.giftImage here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
