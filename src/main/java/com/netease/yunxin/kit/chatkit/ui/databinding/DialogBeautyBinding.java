/*
 * Binds the dialog_beauty layout: a ConstraintLayout root holding a MeiHuBeautyControl. Either
 * inflate overload produces the root and calls bind. bind casts the root and finds the control by
 * ID, throwing with the control's resource name if it is absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meihu.beauty.views.MeiHuBeautyControl;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class DialogBeautyBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as rootView, under a public name.
   */
  @NonNull public final ConstraintLayout dialogRootLayout;

  /**
   * The one child located by ID; its class comes from the beauty library, so the layout must
   * declare that exact view type under fuView.
   */
  @NonNull public final MeiHuBeautyControl fuView;

  private DialogBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull MeiHuBeautyControl fuView) {
    this.rootView = rootView;
    this.dialogRootLayout = dialogRootLayout;
    this.fuView = fuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent manually afterwards so that inflate returns the root and not
    // the container.
    View root = inflater.inflate(R.layout.dialog_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A ClassCastException here comes before any ID lookup, if the root is not a
      // ConstraintLayout.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.fuView;
      MeiHuBeautyControl fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      // Reached only when fuView was found, so every field of the new instance is non-null.
      return new DialogBeautyBinding((ConstraintLayout) rootView, dialogRootLayout, fuView);
    }
    // Only the fuView lookup can break out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
