/*
 * Wraps the blacklist screen's layout and exposes its list, refresh container and title bar as
 * typed fields. Callers either inflate the layout, which builds the view tree and passes its root
 * to bind, or call bind on a tree they already have. bind looks up each required child by id in a
 * fixed order and returns an instance only when all three are present; otherwise it throws with
 * the name of the first absent id.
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

/**
 * Holds only references into the tree under rootView, so the fields stay meaningful as long as
 * that tree is in use.
 */
public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listBlackList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listBlackList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listBlackList = listBlackList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach the view; attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.listBlackList;
      RecyclerView listBlackList = ViewBindings.findChildViewById(rootView, id);
      if (listBlackList == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all three lookups succeed.
      return new ActivityBlacklistBinding((ConstraintLayout) rootView, listBlackList, refreshLayout,
          titleBar);
    }
    // For example, if listBlackList is found but refreshLayout is not, id still holds
    // R.id.refreshLayout and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
