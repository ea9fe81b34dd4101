/*
 * Binds the recharge item layout, whose root LinearLayout doubles as the recharge container, to
 * typed fields for the gold and money text views. bind reuses the root for layoutRecharge and
 * looks up the two children by id. Either inflate overload ends in bind.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final SuperTextView tvMoney;

  private ItemRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecharge, @NonNull AppCompatTextView tvGold,
      @NonNull SuperTextView tvMoney) {
    this.rootView = rootView;
    this.layoutRecharge = layoutRecharge;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the recharge layout.
      LinearLayout layoutRecharge = (LinearLayout) rootView;

      // findChildViewById searches only below the root, so the root's own view is taken by the
      // cast above rather than looked up. That cast runs before id is first set; a
      // non-LinearLayout root fails there with ClassCastException.
      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      SuperTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // layoutRecharge and rootView end up as the same object, so getRoot() and layoutRecharge can
      // be used interchangeably.
      return new ItemRechargeBinding((LinearLayout) rootView, layoutRecharge, tvGold, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
