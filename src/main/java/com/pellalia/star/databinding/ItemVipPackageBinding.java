/*
 * Binds the VIP package item, rooted in an LCardView, to typed fields for an inner recharge
 * LinearLayout and the name, amount and money text views. inflate produces the card and passes it
 * to bind. bind resolves the four children in a fixed order and throws on the first one missing.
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

import www.linwg.org.lib.LCardView;

public final class ItemVipPackageBinding implements ViewBinding {
  /**
   * Typed as LCardView so getRoot exposes card-specific methods without a cast at the call site.
   */
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final SuperTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemVipPackageBinding(@NonNull LCardView rootView,
      @NonNull LinearLayout layoutRecharge, @NonNull AppCompatTextView tvAmount,
      @NonNull SuperTextView tvMoney, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.layoutRecharge = layoutRecharge;
    this.tvAmount = tvAmount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_vip_package, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the recharge item, layoutRecharge here is a child of the card root, so it is looked
      // up by id instead of being taken from the root.
      id = R.id.layoutRecharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      SuperTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LCardView cast runs only after all four lookups succeed; a wrong root type therefore
      // surfaces as ClassCastException, not as a missing-id error.
      return new ItemVipPackageBinding((LCardView) rootView, layoutRecharge, tvAmount, tvMoney,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
