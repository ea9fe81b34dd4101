/*
 * Binds the fragment_child_online layout to typed fields for its online-list RecyclerView and
 * SmartRefreshLayout. Callers either inflate the layout, which ends in bind, or hand bind an
 * existing root. bind casts that root to FrameLayout, so the layout's top element must be one.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChildOnlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listOnline;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChildOnlineBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listOnline, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listOnline = listOnline;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach is false so that the returned view is
    // this layout's root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_child_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if listOnline is
    // found but refreshLayout is not, id still holds R.id.refreshLayout when the break happens,
    // and the error names that view.
    missingId: {
      id = R.id.listOnline;
      RecyclerView listOnline = ViewBindings.findChildViewById(rootView, id);
      if (listOnline == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both children were found, so no field of the binding is ever null.
      return new FragmentChildOnlineBinding((FrameLayout) rootView, listOnline, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
