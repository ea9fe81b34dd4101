/*
 * Binds the dialog_report layout: a btnCancel view and seven AppCompatTextView entries, btnType1
 * to btnType7, all under a LinearLayout root. Callers obtain an instance from inflate, which
 * inflates the layout and calls bind, or from bind on an existing view. bind checks all eight
 * views in a fixed order and constructs the binding only if every one is found; otherwise it
 * throws.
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

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * btnType1 to btnType7 are separate fields, not a list, so code that treats them alike must name
   * each one.
   */
  @NonNull
  public final AppCompatTextView btnType1;

  @NonNull
  public final AppCompatTextView btnType2;

  @NonNull
  public final AppCompatTextView btnType3;

  @NonNull
  public final AppCompatTextView btnType4;

  @NonNull
  public final AppCompatTextView btnType5;

  @NonNull
  public final AppCompatTextView btnType6;

  @NonNull
  public final AppCompatTextView btnType7;

  /**
   * Takes the eight views in the order bind found them and keeps them in final fields for the
   * binding's lifetime.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnType1, @NonNull AppCompatTextView btnType2,
      @NonNull AppCompatTextView btnType3, @NonNull AppCompatTextView btnType4,
      @NonNull AppCompatTextView btnType5, @NonNull AppCompatTextView btnType6,
      @NonNull AppCompatTextView btnType7) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.btnType6 = btnType6;
    this.btnType7 = btnType7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView is called on it.
   */
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attach is false, so bind gets the view
    // holding the eight ids.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null; on failure nothing is returned and a NullPointerException
   * names the missing id.
   */
  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Up to eight lookups run, and the first that returns null ends the block. For example, a
    // missing btnType5 is reported after btnCancel and btnType1 to btnType4 were found, and
    // btnType6 and btnType7 are never searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnType1;
      AppCompatTextView btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btnType2;
      AppCompatTextView btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btnType3;
      AppCompatTextView btnType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btnType4;
      AppCompatTextView btnType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.btnType5;
      AppCompatTextView btnType5 = ViewBindings.findChildViewById(rootView, id);
      if (btnType5 == null) {
        break missingId;
      }

      id = R.id.btnType6;
      AppCompatTextView btnType6 = ViewBindings.findChildViewById(rootView, id);
      if (btnType6 == null) {
        break missingId;
      }

      id = R.id.btnType7;
      AppCompatTextView btnType7 = ViewBindings.findChildViewById(rootView, id);
      if (btnType7 == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, btnCancel, btnType1, btnType2,
          btnType3, btnType4, btnType5, btnType6, btnType7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
