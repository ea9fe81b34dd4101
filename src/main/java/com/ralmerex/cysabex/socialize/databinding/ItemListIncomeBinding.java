/*
 * Binds R.layout.item_list_income. inflate builds the view tree, and bind resolves one ImageView
 * and three TextViews by id in order, after which the constructor stores them with the root. A
 * missing child aborts with a NullPointerException naming its id, so a returned binding always has
 * every field set.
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

public final class ItemListIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView rechargeFirst;

  @NonNull
  public final TextView rechargeTitle;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ItemListIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goldImage,
      @NonNull TextView rechargeButton, @NonNull TextView rechargeFirst,
      @NonNull TextView rechargeTitle, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.goldImage = goldImage;
    this.rechargeButton = rechargeButton;
    this.rechargeFirst = rechargeFirst;
    this.rechargeTitle = rechargeTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_income, parent, false);
    // When this is true, parent must be non-null; addView places the view after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      // The field rechargeButton is found under R.id.recharegeBut and rechargeFirst under
      // R.id.recharegeFistr. These ids must match the layout exactly as spelled.
      id = R.id.recharegeBut;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.recharegeFistr;
      TextView rechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirst == null) {
        break missingId;
      }

      id = R.id.rechargeTitle;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, before any
      // binding is built.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ItemListIncomeBinding((ConstraintLayout) rootView, goldImage, rechargeButton,
          rechargeFirst, rechargeTitle, rootContainer);
    }
    // id still holds the last id tried, which is the missing one. For example, a null
    // rechargeTitle yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
