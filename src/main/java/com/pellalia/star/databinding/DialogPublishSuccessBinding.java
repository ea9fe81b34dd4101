/*
 * Gives typed access to the two SuperTextView buttons, btnCancel and btnConfirm, of the
 * dialog_publish_success layout, whose root is a LinearLayout. Both inflate overloads end in bind,
 * which builds the instance only after finding both views.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SuperTextView from com.coorchice.library; bind finds it by id the same way it finds the
   * platform views.
   */
  @NonNull
  public final SuperTextView btnCancel;

  @NonNull
  public final SuperTextView btnConfirm;

  private DialogPublishSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnCancel, @NonNull SuperTextView btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btnCancel is missing, the break happens with id set to R.id.btnCancel, and btnConfirm is
    // never looked up.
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

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new DialogPublishSuccessBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    // Resolves the missing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
