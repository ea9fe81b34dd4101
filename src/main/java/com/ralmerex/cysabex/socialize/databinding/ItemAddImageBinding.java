/*
 * Binds the item_add_image layout, a ConstraintLayout root holding an ImageView and a
 * RoundedImageView that are looked up by id. inflate builds the tree and passes its root to bind.
 * bind returns the binding, or throws with the resource name of the first child it could not find.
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
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView delImage;

  /**
   * The same object as rootView; bind fills both fields from casts of the one root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView smoothHead;

  public ItemAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delImage,
      @NonNull ConstraintLayout rootLayout, @NonNull RoundedImageView smoothHead) {
    this.rootView = rootView;
    this.delImage = delImage;
    this.rootLayout = rootLayout;
    this.smoothHead = smoothHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to parent only below, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report exactly which child was
    // missing.
    missingId: {
      id = R.id.delImage;
      ImageView delImage = ViewBindings.findChildViewById(rootView, id);
      if (delImage == null) {
        break missingId;
      }

      // The root cast sits between the two lookups: a missing delImage raises the missing-view
      // error first, while a wrong root type is caught before smoothHead is looked for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      return new ItemAddImageBinding((ConstraintLayout) rootView, delImage, rootLayout, smoothHead);
    }
    // Only a break reaches this point; id holds either delImage or smoothHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
