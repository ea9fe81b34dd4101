/*
 * Gives typed access to the ConstraintLayout root and four children of the item_list_price layout:
 * two ImageViews and two TextViews. The inflate overloads build the tree and hand the root to
 * bind. bind resolves checkBox, goldImage, priceDes and priceText in that order, then either
 * returns an instance or throws a NullPointerException naming the first id it could not find.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemListPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so a child with this id of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final TextView priceDes;

  @NonNull
  public final TextView priceText;

  /**
   * Same object as rootView; bind passes the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemListPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView goldImage, @NonNull TextView priceDes, @NonNull TextView priceText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.goldImage = goldImage;
    this.priceDes = priceDes;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      id = R.id.priceDes;
      TextView priceDes = ViewBindings.findChildViewById(rootView, id);
      if (priceDes == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemListPriceBinding((ConstraintLayout) rootView, checkBox, goldImage, priceDes,
          priceText, rootLayout);
    }
    // If checkBox is found but goldImage is not, id still holds R.id.goldImage, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
