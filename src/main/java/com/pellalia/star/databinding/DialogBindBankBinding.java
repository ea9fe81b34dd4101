/*
 * Wraps the bank card binding dialog layout: a ConstraintLayout root with one SuperTextView
 * button, five AppCompatEditText inputs and six AppCompatTextView labels, twelve views in all.
 * Callers get an instance from inflate, which inflates the layout detached or attaches it by hand,
 * or from bind on an existing tree. bind resolves the twelve children one by one. It only calls
 * the constructor after the last lookup succeeds, so a partly bound object is never returned.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogBindBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public final and set once, so callers read the views directly; none can be null
   * after bind returns.
   */
  @NonNull
  public final SuperTextView btnBind;

  @NonNull
  public final AppCompatEditText editBank;

  @NonNull
  public final AppCompatEditText editBankName;

  @NonNull
  public final AppCompatEditText editIdCard;

  @NonNull
  public final AppCompatEditText editMobile;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBindBankBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btnBind,
      @NonNull AppCompatEditText editBank, @NonNull AppCompatEditText editBankName,
      @NonNull AppCompatEditText editIdCard, @NonNull AppCompatEditText editMobile,
      @NonNull AppCompatEditText editName, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvIdCard,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    // The constructor only stores references; all presence checks happen beforehand in bind, which
    // is why the constructor is private.
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.editBank = editBank;
    this.editBankName = editBankName;
    this.editIdCard = editIdCard;
    this.editMobile = editMobile;
    this.editName = editName;
    this.tvBank = tvBank;
    this.tvBankName = tvBankName;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent; the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; when attaching,
    // the parent is used here only for layout params and the view is added below.
    View root = inflater.inflate(R.layout.dialog_bind_bank, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails with NullPointerException here,
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindBankBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores the id it is about to search for, so at a break the variable id
      // always names the view that was not found.
      id = R.id.btnBind;
      SuperTextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.editBank;
      AppCompatEditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.editBankName;
      AppCompatEditText editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.editIdCard;
      AppCompatEditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.editMobile;
      AppCompatEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editName;
      AppCompatEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      AppCompatTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; if it is not,
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogBindBankBinding((ConstraintLayout) rootView, btnBind, editBank, editBankName,
          editIdCard, editMobile, editName, tvBank, tvBankName, tvIdCard, tvMobile, tvName, tvTitle);
    }
    // Example: a tree that has btnBind, editBank and editBankName but no editIdCard stops at the
    // fourth lookup. The exception reports editIdCard's resource name, whatever else is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
