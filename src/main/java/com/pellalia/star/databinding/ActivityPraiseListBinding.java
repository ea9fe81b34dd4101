/*
 * Binds the activity_praise_list layout, holding the root ConstraintLayout and the RecyclerView,
 * SmartRefreshLayout and TitleBar found inside it. inflate creates the tree and defers to bind,
 * which does the lookups in field order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPraiseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listPraise;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after each lookup
   * has returned a view.
   */
  private ActivityPraiseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listPraise, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listPraise = listPraise;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_praise_list, parent, false);
    // parent is dereferenced only when attachToParent is true. The one-argument inflate passes
    // null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listPraise;
      RecyclerView listPraise = ViewBindings.findChildViewById(rootView, id);
      if (listPraise == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      return new ActivityPraiseListBinding((ConstraintLayout) rootView, listPraise, refreshLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
