/*
 * Exposes the identity-authentication layout as a binding with seven typed views, two
 * AppCompatEditText inputs among them. Construction always goes through bind: both inflate
 * overloads end there, and the constructor is private. bind resolves each ID in turn and, if any
 * is missing, throws a NullPointerException whose message carries that ID's resource name instead
 * of returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.coorchice.library.SuperTextView;

public final class ActivityAuthenticateIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnSubmit;

  @NonNull
  public final AppCompatTextView btnWithdrawNotice;

  @NonNull
  public final AppCompatEditText editIdCardNo;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvIdCardNo;

  @NonNull
  public final AppCompatTextView tvName;

  private ActivityAuthenticateIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnSubmit, @NonNull AppCompatTextView btnWithdrawNotice,
      @NonNull AppCompatEditText editIdCardNo, @NonNull AppCompatEditText editName,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvIdCardNo,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnWithdrawNotice = btnWithdrawNotice;
    this.editIdCardNo = editIdCardNo;
    this.editName = editName;
    this.titleBar = titleBar;
    this.tvIdCardNo = tvIdCardNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; root layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.activity_authenticate_identity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent would throw NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup exit with one break instead of repeating the
    // throw.
    missingId: {
      id = R.id.btnSubmit;
      // Each lookup first stores its ID in id so the throw below knows which view was missing.
      SuperTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnWithdrawNotice;
      AppCompatTextView btnWithdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawNotice == null) {
        break missingId;
      }

      id = R.id.editIdCardNo;
      AppCompatEditText editIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardNo == null) {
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

      id = R.id.tvIdCardNo;
      AppCompatTextView tvIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout root to be of that class.
      return new ActivityAuthenticateIdentityBinding((LinearLayout) rootView, btnSubmit,
          btnWithdrawNotice, editIdCardNo, editName, titleBar, tvIdCardNo, tvName);
    }
    // E.g. with editName absent, btnSubmit, btnWithdrawNotice and editIdCardNo pass, then id is
    // R.id.editName when the throw builds its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
