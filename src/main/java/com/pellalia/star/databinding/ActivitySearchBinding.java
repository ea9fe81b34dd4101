/*
 * Binds the search screen's layout to typed fields, so callers reach its nine child views without
 * doing their own id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind locates each child by id in a fixed order and stops at the first one it cannot find.
 * An instance is built only when every lookup succeeds, so all public fields are non-null, and the
 * root must be a ConstraintLayout.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCleanHistory;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final SuperTextView btnSearch;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final FlexboxLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final AppCompatTextView tvHistory;

  /**
   * The constructor is private, so instances come only from bind after every view has been found;
   * each field is final and set once here.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnCleanHistory,
      @NonNull AppCompatImageView btnDelete, @NonNull SuperTextView btnSearch,
      @NonNull AppCompatEditText editContent, @NonNull FlexboxLayout layoutHistory,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView listSearch,
      @NonNull AppCompatTextView tvHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCleanHistory = btnCleanHistory;
    this.btnDelete = btnDelete;
    this.btnSearch = btnSearch;
    this.editContent = editContent;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.listSearch = listSearch;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root the
    // parent's layout params without adding it; attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break out of this labeled block leaves id
    // naming the view that was not found. When several views are absent, the first in this order,
    // starting from btnBack, is the one reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCleanHistory;
      AppCompatImageView btnCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanHistory == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      SuperTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      FlexboxLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.listSearch;
      RecyclerView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // If the root handed to bind is not a ConstraintLayout, this cast throws ClassCastException
      // instead of the error below.
      return new ActivitySearchBinding((ConstraintLayout) rootView, btnBack, btnCleanHistory,
          btnDelete, btnSearch, editContent, layoutHistory, layoutSearch, listSearch, tvHistory);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, in the form package:id/name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
