/*
 * Binds the activity_dynamic_message layout's message list, refresh layout and title bar to
 * fields. inflate inflates the layout and hands its root to bind. bind finds the three views by ID
 * in that order. It then builds the binding with the root cast to ConstraintLayout, or throws a
 * NullPointerException naming the first ID not found.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listDynamicMessage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind constructs it, after all three views are found.
   */
  private ActivityDynamicMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listDynamicMessage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listDynamicMessage = listDynamicMessage;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens through
    // addView so that bind gets the root, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_dynamic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, reporting its ID.
    int id;
    missingId: {
      // The first null ends the block with id left at that entry, and the remaining lookups are
      // skipped.
      id = R.id.listDynamicMessage;
      RecyclerView listDynamicMessage = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views are found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityDynamicMessageBinding((ConstraintLayout) rootView, listDynamicMessage,
          refreshLayout, titleBar);
    }
    // Converts the numeric ID into its package:type/entry name so the message is readable, for
    // example one ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
