/*
 * Binds the views of a dialog layout: a ConstraintLayout root holding a title TextView, a
 * ProgressBar and a RecyclerView. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by id and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class DialogFragmentQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the inflated root once and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragmentQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull TextView payTitle,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogRootLayout = dialogRootLayout;
    this.payTitle = payTitle;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes from XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied. Attaching happens separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuickBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogFragmentQuickBinding((ConstraintLayout) rootView, dialogRootLayout, payTitle,
          progress, recyclerView);
    }
    // id holds the first id whose lookup returned null. For example, a missing title yields a name
    // of the form package:id/payTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
