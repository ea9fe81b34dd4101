/*
 * Wraps the dialog_change_environment layout so callers get its five child views (three buttons
 * and two text inputs) as typed fields instead of looking them up by id. Both inflate overloads
 * end in bind, which resolves every child under the root and builds the instance only when all are
 * found; otherwise it throws, naming the first absent id. All fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;

public final class DialogChangeEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnEnvironment1;

  @NonNull
  public final SuperTextView btnEnvironment2;

  @NonNull
  public final SuperTextView btnSave;

  @NonNull
  public final AppCompatEditText editApiEnvironment;

  @NonNull
  public final AppCompatEditText editH5Environment;

  private DialogChangeEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnEnvironment1, @NonNull SuperTextView btnEnvironment2,
      @NonNull SuperTextView btnSave, @NonNull AppCompatEditText editApiEnvironment,
      @NonNull AppCompatEditText editH5Environment) {
    this.rootView = rootView;
    this.btnEnvironment1 = btnEnvironment1;
    this.btnEnvironment2 = btnEnvironment2;
    this.btnSave = btnSave;
    this.editApiEnvironment = editApiEnvironment;
    this.editH5Environment = editH5Environment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a given parent only supplies layout params, and attaching is done by hand
    // below. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_change_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEnvironmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that, on break, it holds exactly the id that was not
    // found. For example, if btnSave is absent, the message ends in id/btnSave and the two
    // edit-text lookups are skipped.
    missingId: {
      id = R.id.btnEnvironment1;
      SuperTextView btnEnvironment1 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvironment1 == null) {
        break missingId;
      }

      id = R.id.btnEnvironment2;
      SuperTextView btnEnvironment2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvironment2 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SuperTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editApiEnvironment;
      AppCompatEditText editApiEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (editApiEnvironment == null) {
        break missingId;
      }

      id = R.id.editH5Environment;
      AppCompatEditText editH5Environment = ViewBindings.findChildViewById(rootView, id);
      if (editH5Environment == null) {
        break missingId;
      }

      return new DialogChangeEnvironmentBinding((LinearLayout) rootView, btnEnvironment1,
          btnEnvironment2, btnSave, editApiEnvironment, editH5Environment);
    }
    // getResourceName turns the integer id into package:type/entry form, which is readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
