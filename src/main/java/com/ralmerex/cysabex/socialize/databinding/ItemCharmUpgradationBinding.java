/*
 * Binds the item_charm_upgradation layout: two TextViews and an ImageView under a root
 * LinearLayout. inflate creates the tree and passes its root to bind. bind finds each child by id
 * in a fixed order and either builds the binding or throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemCharmUpgradationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ItemCharmUpgradationBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.des = des;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharmUpgradationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharmUpgradationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only through the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charm_upgradation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharmUpgradationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is des, image, text; with image and text both missing, the message names image,
    // because the block ends at the first null.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException even
      // after all three children were found.
      return new ItemCharmUpgradationBinding((LinearLayout) rootView, des, image, text);
    }
    // Only a break reaches this point, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
