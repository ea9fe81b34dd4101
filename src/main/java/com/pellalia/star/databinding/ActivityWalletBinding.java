/*
 * Holds typed references to thirteen child views of the activity_wallet layout, whose root must be
 * a LinearLayout. Both inflate overloads end in bind, which finds every child by ID and only then
 * calls the private constructor. As a result, a returned binding never holds a null view, and a
 * missing child raises a NullPointerException naming its ID instead. Callers read the public final
 * fields directly and get the inflated tree from getRoot.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnRecharge;

  @NonNull
  public final AppCompatTextView btnRechargeNotice;

  @NonNull
  public final SuperTextView btnRechargeRecord;

  @NonNull
  public final SuperTextView btnRefresh;

  @NonNull
  public final SuperTextView btnWithdraw;

  @NonNull
  public final ConstraintLayout layoutGold;

  @NonNull
  public final ConstraintLayout layoutRecharge;

  @NonNull
  public final ConstraintLayout layoutWithdraw;

  @NonNull
  public final RecyclerView listRecharge;

  @NonNull
  public final RecyclerView listWithdraw;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from R.id.tv_coin_title, so unlike the other fields its name is the camel-case form of a
   * snake-case ID.
   */
  @NonNull
  public final AppCompatTextView tvCoinTitle;

  @NonNull
  public final AppCompatTextView tvGold;

  /**
   * Private so bind is the only caller. It stores each reference without checks, relying on bind
   * having rejected nulls first.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnRecharge,
      @NonNull AppCompatTextView btnRechargeNotice, @NonNull SuperTextView btnRechargeRecord,
      @NonNull SuperTextView btnRefresh, @NonNull SuperTextView btnWithdraw,
      @NonNull ConstraintLayout layoutGold, @NonNull ConstraintLayout layoutRecharge,
      @NonNull ConstraintLayout layoutWithdraw, @NonNull RecyclerView listRecharge,
      @NonNull RecyclerView listWithdraw, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvCoinTitle, @NonNull AppCompatTextView tvGold) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnRechargeNotice = btnRechargeNotice;
    this.btnRechargeRecord = btnRechargeRecord;
    this.btnRefresh = btnRefresh;
    this.btnWithdraw = btnWithdraw;
    this.layoutGold = layoutGold;
    this.layoutRecharge = layoutRecharge;
    this.layoutWithdraw = layoutWithdraw;
    this.listRecharge = listRecharge;
    this.listWithdraw = listWithdraw;
    this.titleBar = titleBar;
    this.tvCoinTitle = tvCoinTitle;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no LayoutParams for the root, so the root's layout_*
   * attributes are not applied.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching: with true the inflater returns parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the failed lookup.
    // Lookup order decides which ID is reported: if btnRefresh and tvGold are both missing,
    // btnRefresh is named.
    missingId: {
      id = R.id.btnRecharge;
      // The generic result is cast at this assignment, so a view with this ID but another class
      // throws ClassCastException before the null check runs.
      SuperTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnRechargeNotice;
      AppCompatTextView btnRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeNotice == null) {
        break missingId;
      }

      id = R.id.btnRechargeRecord;
      SuperTextView btnRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeRecord == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      SuperTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      SuperTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutGold;
      ConstraintLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      ConstraintLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      ConstraintLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.listRecharge;
      RecyclerView listRecharge = ViewBindings.findChildViewById(rootView, id);
      if (listRecharge == null) {
        break missingId;
      }

      id = R.id.listWithdraw;
      RecyclerView listWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (listWithdraw == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      AppCompatTextView tvCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root of any class other than
      // LinearLayout fails this cast.
      return new ActivityWalletBinding((LinearLayout) rootView, btnRecharge, btnRechargeNotice,
          btnRechargeRecord, btnRefresh, btnWithdraw, layoutGold, layoutRecharge, layoutWithdraw,
          listRecharge, listWithdraw, titleBar, tvCoinTitle, tvGold);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
