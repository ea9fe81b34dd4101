/*
 * Binds the views of the item_out_history layout to typed fields, so callers get three TextViews
 * and the root without repeated lookups. Callers either use inflate, which hands the inflated root
 * to bind, or pass a root they already hold straight to bind. bind resolves each child id in turn
 * and throws on the first one that is missing, so a constructed instance holds every view.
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

public final class ItemOutHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDes;

  @NonNull
  public final TextView historyGold;

  @NonNull
  public final TextView historyTime;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ItemOutHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView historyDes,
      @NonNull TextView historyGold, @NonNull TextView historyTime,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.historyDes = historyDes;
    this.historyGold = historyGold;
    this.historyTime = historyTime;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; the separate addView
    // call does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_out_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; for example, if historyDes is found but historyGold is absent, the message names
    // R.id.historyGold.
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

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ItemOutHistoryBinding((ConstraintLayout) rootView, historyDes, historyGold,
          historyTime, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
