/*
 * Binds the fragment_child_dynamic layout, a LinearLayout root with a RecyclerView, listDynamic,
 * and a SmartRefreshLayout, refreshLayout. The inflate overloads inflate the layout without
 * attaching it and pass the root to bind. bind looks up listDynamic and then refreshLayout, and
 * throws a NullPointerException naming the first id it cannot find. The private constructor runs
 * only after both lookups succeed, so every field of a returned binding is non-null and fixed.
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

public final class FragmentChildDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChildDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDynamic, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listDynamic = listDynamic;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. A true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_child_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // listDynamic is checked first, so when both views are missing the message names listDynamic
      // rather than refreshLayout.
      id = R.id.listDynamic;
      RecyclerView listDynamic = ViewBindings.findChildViewById(rootView, id);
      if (listDynamic == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found; a different root type then
      // throws ClassCastException instead of the missing-view error.
      return new FragmentChildDynamicBinding((LinearLayout) rootView, listDynamic, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
