/*
 * Binds the activity_wallet_withdraw_bind_bank layout, a LinearLayout root holding five editable
 * fields, each paired with a text view, plus a button, a notice text and a title bar. Either
 * inflate overload hands the inflated root to bind. bind resolves all thirteen children in a fixed
 * order and constructs the binding only when every one is present. Otherwise it throws with the
 * resource name of the first absent ID.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityWalletWithdrawBindBankBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnBindBank;

  @NonNull
  public final AppCompatTextView btnWithdrawNotice;

  /**
   * One of five AppCompatEditText fields; these are the only views in this binding that take typed
   * input.
   */
  @NonNull
  public final AppCompatEditText editBankAccount;

  @NonNull
  public final AppCompatEditText editBankName;

  @NonNull
  public final AppCompatEditText editIdCardNo;

  @NonNull
  public final AppCompatEditText editMobile;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBankAccount;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvIdCardNo;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind constructs this, so every argument has already passed a null check there.
   */
  private ActivityWalletWithdrawBindBankBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnBindBank, @NonNull AppCompatTextView btnWithdrawNotice,
      @NonNull AppCompatEditText editBankAccount, @NonNull AppCompatEditText editBankName,
      @NonNull AppCompatEditText editIdCardNo, @NonNull AppCompatEditText editMobile,
      @NonNull AppCompatEditText editName, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBankAccount, @NonNull AppCompatTextView tvBankName,
      @NonNull AppCompatTextView tvIdCardNo, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnBindBank = btnBindBank;
    this.btnWithdrawNotice = btnWithdrawNotice;
    this.editBankAccount = editBankAccount;
    this.editBankName = editBankName;
    this.editIdCardNo = editIdCardNo;
    this.editMobile = editMobile;
    this.editName = editName;
    this.titleBar = titleBar;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvIdCardNo = tvIdCardNo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent and no attachment.
   */
  @NonNull
  public static ActivityWalletWithdrawBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithdrawBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. The parent, when given,
    // only supplies LayoutParams until addView below attaches the view.
    View root = inflater.inflate(R.layout.activity_wallet_withdraw_bind_bank, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithdrawBindBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw. Because id is reassigned before
    // each lookup, it identifies the lookup that failed, e.g. editMobile when that is the first
    // child missing.
    missingId: {
      id = R.id.btnBindBank;
      // A view found under this ID but of another class fails the implicit cast here with
      // ClassCastException, not with the missing-ID exception.
      SuperTextView btnBindBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBindBank == null) {
        break missingId;
      }

      id = R.id.btnWithdrawNotice;
      AppCompatTextView btnWithdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawNotice == null) {
        break missingId;
      }

      id = R.id.editBankAccount;
      AppCompatEditText editBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.editBankName;
      AppCompatEditText editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.editIdCardNo;
      AppCompatEditText editIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardNo == null) {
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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      AppCompatTextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvIdCardNo;
      AppCompatTextView tvIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNo == null) {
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

      // Runs only when all thirteen lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityWalletWithdrawBindBankBinding((LinearLayout) rootView, btnBindBank,
          btnWithdrawNotice, editBankAccount, editBankName, editIdCardNo, editMobile, editName,
          titleBar, tvBankAccount, tvBankName, tvIdCardNo, tvMobile, tvName);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
