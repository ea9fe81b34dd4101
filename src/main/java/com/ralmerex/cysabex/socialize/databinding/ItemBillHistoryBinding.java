/*
 * Binds the view tree of R.layout.item_bill_history to typed fields. Both inflate overloads
 * inflate the layout and hand the root to bind, which looks up four TextViews by id and either
 * returns a fully populated binding or throws. Every field is final and set once in the
 * constructor, so a binding never holds a partial set of views.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemBillHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDes;

  @NonNull
  public final TextView historyGold;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView historyBalance;

  /**
   * Same object as rootView, because bind passes its one cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ItemBillHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView historyDes,
      @NonNull TextView historyGold, @NonNull TextView historyTime,
      @NonNull TextView historyBalance, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.historyDes = historyDes;
    this.historyGold = historyGold;
    this.historyTime = historyTime;
    this.historyBalance = historyBalance;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the new root and not the parent. The parent only
    // lends its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_bill_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Views are checked in a fixed order, so if both historyDes and historyTime are missing, the
    // exception names historyDes.
    missingId: {
      id = R.id.historyDes;
      TextView historyDes = ViewBindings.findChildViewById(rootView, id);
      if (historyDes == null) {
        break missingId;
      }

      id = R.id.historyGold;
      TextView historyGold = ViewBindings.findChildViewById(rootView, id);
      if (historyGold == null) {
        break missingId;
      }

      id = R.id.historyTime;
      TextView historyTime = ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      // The id is spelled historybalance while the field is historyBalance; the lookup goes by the
      // id.
      id = R.id.historybalance;
      TextView historyBalance = ViewBindings.findChildViewById(rootView, id);
      if (historyBalance == null) {
        break missingId;
      }

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ItemBillHistoryBinding((ConstraintLayout) rootView, historyDes, historyGold,
          historyTime, historyBalance, rootContainer);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
