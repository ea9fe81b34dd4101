/*
 * Binds the fragment_child_dress_up layout: a LinearLayout root holding a RecyclerView,
 * listDressUp, and a SmartRefreshLayout, refreshLayout. Both inflate overloads inflate the layout
 * without attaching it and hand the root to bind. bind resolves listDressUp first and
 * refreshLayout second, and throws a NullPointerException naming the first absent id. A binding is
 * created only when both views are found, and its fields do not change afterwards.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChildDressUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDressUp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChildDressUpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDressUp, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listDressUp = listDressUp;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The following addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_child_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDressUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, the error names listDressUp because it is checked first.
      id = R.id.listDressUp;
      RecyclerView listDressUp = ViewBindings.findChildViewById(rootView, id);
      if (listDressUp == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout yields
      // ClassCastException only once both children have been found.
      return new FragmentChildDressUpBinding((LinearLayout) rootView, listDressUp, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
