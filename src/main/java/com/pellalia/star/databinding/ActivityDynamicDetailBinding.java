/*
 * Binds the activity_dynamic_detail layout: a comment input row, a comment list, a refresh layout,
 * a title bar, and an included head section with a binding of its own. inflate inflates the layout
 * and passes its root to bind. bind finds each view by ID, stops with a NullPointerException at
 * the first one missing, and builds a LayoutDynamicHeadBinding from the found head view. The root
 * is cast to ConstraintLayout and serves both as rootView and as main.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind also stores in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSendComment;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * A nested binding rather than a view. bind finds the included layout by
   * R.id.layout_dynamic_head and wraps it with LayoutDynamicHeadBinding.bind.
   */
  @NonNull
  public final LayoutDynamicHeadBinding layoutDynamicHead;

  @NonNull
  public final RecyclerView listComment;

  /**
   * The root itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind reaches it only once every lookup has returned non-null. bind passes the
   * nested head binding here, not the raw view.
   */
  private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSendComment, @NonNull AppCompatEditText editComment,
      @NonNull LinearLayout layoutComment, @NonNull LayoutDynamicHeadBinding layoutDynamicHead,
      @NonNull RecyclerView listComment, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.editComment = editComment;
    this.layoutComment = layoutComment;
    this.layoutDynamicHead = layoutDynamicHead;
    this.listComment = listComment;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root rather than the parent. Attaching
    // is done with addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, reporting its ID.
    int id;
    missingId: {
      // The first null result ends the block with id still holding that entry. Later lookups, the
      // nested bind and the root cast are skipped.
      id = R.id.btnSendComment;
      AppCompatImageView btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.editComment;
      AppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_dynamic_head;
      // Found as a plain View. Typed access to its children comes from the nested binding built
      // next.
      View layoutDynamicHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicHead == null) {
        break missingId;
      }
      // Runs before listComment, refreshLayout and titleBar are looked up. Whatever the nested
      // bind does, including any exception it raises, happens before those checks.
      LayoutDynamicHeadBinding binding_layoutDynamicHead = LayoutDynamicHeadBinding.bind(layoutDynamicHead);

      id = R.id.listComment;
      RecyclerView listComment = ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      // A cast without a lookup, so this step cannot break out of the block. A root of the wrong
      // type fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // The root is cast once more for rootView, and main is the same object.
      return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, btnSendComment,
          editComment, layoutComment, binding_layoutDynamicHead, listComment, main, refreshLayout,
          titleBar);
    }
    // For example, if editComment is absent, id still holds R.id.editComment and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
