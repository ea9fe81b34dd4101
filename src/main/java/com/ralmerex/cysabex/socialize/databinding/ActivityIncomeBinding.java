/*
 * Ties the activity_income layout to typed fields for a screen with a back button, a background
 * view, a detail label, a recharge balance and its caption, and a list. inflate creates the tree
 * and passes the root to bind. bind resolves each child by id in a set order and then builds the
 * binding. A missing child stops binding with an error that names the first id not found.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBut;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView rechargeBalance;

  @NonNull
  public final TextView rechargeBalanceText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled with the root view itself rather than a looked-up child, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topView;

  public ActivityIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBut, @NonNull View bgView, @NonNull TextView detail,
      @NonNull TextView rechargeBalance, @NonNull TextView rechargeBalanceText,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.bgView = bgView;
    this.detail = detail;
    this.rechargeBalance = rechargeBalance;
    this.rechargeBalanceText = rechargeBalanceText;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.topView = topView;
  }

  /**
   * Gives the outermost view of the inflated layout, the one to show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root keeps only its own layout
   * parameters.
   */
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a parent, when given, only lends
    // layout parameters during inflation; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both detail and recyclerView
      // are absent, the error names detail because it is checked first.
      id = R.id.backBut;
      AppCompatImageView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.rechargeBalance;
      TextView rechargeBalance = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalance == null) {
        break missingId;
      }

      id = R.id.rechargeBalanceText;
      TextView rechargeBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at this cast, before
      // topView is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityIncomeBinding((ConstraintLayout) rootView, backBut, bgView, detail,
          rechargeBalance, rechargeBalanceText, recyclerView, contentLayout, topView);
    }
    // Turns the numeric id into its resource name, such as one ending in id/rechargeBalance, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
