/*
 * Ties the activity_income_history layout to typed fields: a back button and its container, a list
 * inside a pull-to-refresh layout, and a top view. inflate creates the tree, and bind finds each
 * child by id before building the immutable binding. The first child that is missing makes bind
 * throw instead of returning a partial binding.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIncomeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBut;

  @NonNull
  public final LinearLayout backButLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set to the root view itself in bind, so it refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  public ActivityIncomeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBut, @NonNull LinearLayout backButLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.backButLayout = backButLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
  }

  /**
   * Yields the outermost view of the layout, which callers display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root carries only its own layout
   * parameters.
   */
  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs unattached, so a given parent only supplies layout parameters;
    // attaching happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_income_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ends at the first absent view in the listed order: with recyclerView and topView both gone,
    // only recyclerView is reported.
    missingId: {
      id = R.id.backBut;
      AppCompatImageView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.backButLayout;
      LinearLayout backButLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast of the root rather than a search; any root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityIncomeHistoryBinding((ConstraintLayout) rootView, backBut, backButLayout,
          recyclerView, contentLayout, smartRefreshLayout, topView);
    }
    // Resolves the stored id to its resource name, such as one ending in id/smartRefreshLayout,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
