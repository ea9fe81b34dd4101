/*
 * Wraps the agreement dialog layout: a LinearLayout root holding two SuperTextView buttons and two
 * AppCompatTextView content views. Both inflate overloads end in bind. bind looks up every child
 * by id before calling the constructor, so an instance only exists once all four views are found.
 * Otherwise bind throws a NullPointerException naming the first missing id.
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
import com.coorchice.library.SuperTextView;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnCancel;

  @NonNull
  public final SuperTextView btnConfirm;

  @NonNull
  public final AppCompatTextView firstContent;

  @NonNull
  public final AppCompatTextView secondContent;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnCancel,
      @NonNull SuperTextView btnConfirm, @NonNull AppCompatTextView firstContent,
      @NonNull AppCompatTextView secondContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.firstContent = firstContent;
    this.secondContent = secondContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, because inflating with attach true
    // would return the parent rather than the layout's root that bind expects.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      id = R.id.firstContent;
      AppCompatTextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.secondContent;
      AppCompatTextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          firstContent, secondContent);
    }
    // Example: if only firstContent is absent, id still holds R.id.firstContent when the break
    // runs, and its resource name goes into the message; btnCancel and btnConfirm, already found,
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
