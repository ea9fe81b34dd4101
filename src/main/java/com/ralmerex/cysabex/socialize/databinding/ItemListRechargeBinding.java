/*
 * Binds R.layout.item_list_recharge to typed views. The two inflate overloads create the tree and
 * delegate to bind, which resolves five children by id and then casts the root. Lookup stops at
 * the first absent child and reports it by name, so construction only happens once all views are
 * found, and the fields never change after that.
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

public final class ItemListRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView rechargeFirst;

  /**
   * Looked up under R.id.rechargeDes; the field name and the id differ.
   */
  @NonNull
  public final TextView rechargeDescription;

  @NonNull
  public final TextView rechargeTitle;

  /**
   * Alias of rootView: both fields hold the same cast root view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ItemListRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goldImage,
      @NonNull TextView rechargeButton, @NonNull TextView rechargeFirst,
      @NonNull TextView rechargeDescription, @NonNull TextView rechargeTitle,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.goldImage = goldImage;
    this.rechargeButton = rechargeButton;
    this.rechargeFirst = rechargeFirst;
    this.rechargeDescription = rechargeDescription;
    this.rechargeTitle = rechargeTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false makes inflate return the inflated root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_list_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The five lookups run in the order of the fields. With goldImage present but recharegeBut
    // absent, the block breaks at the second check and id names recharegeBut.
    missingId: {
      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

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

      id = R.id.rechargeDes;
      TextView rechargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDescription == null) {
        break missingId;
      }

      id = R.id.rechargeTitle;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // This cast cannot yield null, so unlike the children it needs no check. A root of another
      // type throws ClassCastException instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ItemListRechargeBinding((ConstraintLayout) rootView, goldImage, rechargeButton,
          rechargeFirst, rechargeDescription, rechargeTitle, rootContainer);
    }
    // Only reached by a break, which leaves id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
