/*
 * Binds the dialog_more_choose layout, a LinearLayout root holding three AppCompatTextView
 * children. The inflate overloads create the tree and hand it to bind; bind looks up each child in
 * turn and returns a populated instance only when all three are found. A missing child results in
 * a NullPointerException naming its id.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;

public final class DialogMoreChooseBinding implements ViewBinding {
  /**
   * The layout's LinearLayout top view, kept so getRoot can return it for adding to a window or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddBlackList;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnReport;

  private DialogMoreChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAddBlackList, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnReport) {
    this.rootView = rootView;
    this.btnAddBlackList = btnAddBlackList;
    this.btnCancel = btnCancel;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot and supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that root is this layout's LinearLayout, not the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.dialog_more_choose, parent, false);
    // When the flag is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreChooseBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break leaves id set to the lookup that failed. For example, with btnCancel absent, id is
    // R.id.btnCancel and btnReport is never searched for.
    missingId: {
      id = R.id.btnAddBlackList;
      AppCompatTextView btnAddBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBlackList == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new DialogMoreChooseBinding((LinearLayout) rootView, btnAddBlackList, btnCancel,
          btnReport);
    }
    // Resolves the failing id to its resource name for the exception text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
