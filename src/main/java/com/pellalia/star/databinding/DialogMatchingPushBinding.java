/*
 * Binds the dialog_matching_push layout, whose root is a ConstraintLayout, to five required child
 * views: two SuperTextViews and three AppCompatTextViews. Callers either inflate a fresh tree or
 * pass an existing root to bind; inflate always ends by calling bind on what it created. bind
 * fails fast with a NullPointerException that names the first child it cannot find, so a partial
 * binding is never returned.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogMatchingPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnCancel;

  @NonNull
  public final SuperTextView btnConfirm;

  /**
   * Declared as AppCompatTextView even though its name suggests a button; findChildViewById
   * returns it as that type.
   */
  @NonNull
  public final AppCompatTextView btnTurnOffPush;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMatchingPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnCancel, @NonNull SuperTextView btnConfirm,
      @NonNull AppCompatTextView btnTurnOffPush, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnTurnOffPush = btnTurnOffPush;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchingPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchingPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflate returns the layout's
    // root instead of the container; attachment is left to addView.
    View root = inflater.inflate(R.layout.dialog_matching_push, parent, false);
    // Adds the root as the last child of parent; a null parent with a true flag throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchingPushBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Any break jumps past the return to the error path, and id still holds the id that failed;
    // for example, a missing tvHint produces a message naming tvHint.
    missingId: {
      id = R.id.btnCancel;
      SuperTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      SuperTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnTurnOffPush;
      AppCompatTextView btnTurnOffPush = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOffPush == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException if it is
      // not.
      return new DialogMatchingPushBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnTurnOffPush, tvHint, tvTitle);
    }
    // Only reached by a break; the resource name is looked up through the root view's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
