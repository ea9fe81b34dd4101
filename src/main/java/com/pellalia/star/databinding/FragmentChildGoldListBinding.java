/*
 * Binds the fragment_child_gold_list layout to typed fields, so callers reach the gold
 * RecyclerView and its SmartRefreshLayout without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a root the caller already holds. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChildGoldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listGold;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChildGoldListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listGold, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listGold = listGold;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root and not parent.
    // Attaching, when asked, happens through addView just after. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_child_gold_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildGoldListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still names the view that was absent.
    missingId: {
      id = R.id.listGold;
      RecyclerView listGold = ViewBindings.findChildViewById(rootView, id);
      if (listGold == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentChildGoldListBinding((LinearLayout) rootView, listGold, refreshLayout);
    }
    // getResourceName turns the int id into its readable resource name, so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
