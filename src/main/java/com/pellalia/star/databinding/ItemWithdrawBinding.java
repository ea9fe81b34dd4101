/*
 * Binds the withdraw item, an LCardView containing a withdraw LinearLayout plus gold and money
 * text views, to typed fields. It follows the same path as the other holders here: inflate, then
 * bind by id. The holder is built only when every child resolves. The first absent id is reported.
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

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final SuperTextView tvMoney;

  private ItemWithdrawBinding(@NonNull LCardView rootView, @NonNull LinearLayout layoutWithdraw,
      @NonNull AppCompatTextView tvGold, @NonNull SuperTextView tvMoney) {
    this.rootView = rootView;
    this.layoutWithdraw = layoutWithdraw;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Layout params come from parent when one is given. Attaching is decided afterward by
    // attachToRoot, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout that lacks both layoutWithdraw and tvGold reports
      // layoutWithdraw.
      id = R.id.layoutWithdraw;
      LinearLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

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

      // Each field is final and set once here, so a binding stays tied to this one inflated card.
      return new ItemWithdrawBinding((LCardView) rootView, layoutWithdraw, tvGold, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
