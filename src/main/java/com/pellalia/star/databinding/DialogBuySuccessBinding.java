/*
 * Wraps the purchase success dialog layout, a LinearLayout root holding an AppCompatImageView
 * close button, two SuperTextView buttons, an AvatarImageView, a RawSvgaImageView and two
 * AppCompatTextView labels. Both inflate overloads feed the inflated root to bind. bind resolves
 * the seven children by id in field order and only then builds the object, so every public field
 * is non-null on a returned instance.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.library.widget.RawSvgaImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SuperTextView btnDressUp;

  @NonNull
  public final SuperTextView btnUse;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final RawSvgaImageView payView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBuySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SuperTextView btnDressUp,
      @NonNull SuperTextView btnUse, @NonNull AvatarImageView ivAvatar,
      @NonNull RawSvgaImageView payView, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    // Only stores the references bind has already checked; it does no lookup of its own.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDressUp = btnDressUp;
    this.btnUse = btnUse;
    this.ivAvatar = ivAvatar;
    this.payView = payView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the layout root that bind searches;
    // any attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_buy_success, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuccessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup is btnClose; because checks stop at the first gap, a tree missing both
      // btnClose and tvTitle reports btnClose.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDressUp;
      SuperTextView btnDressUp = ViewBindings.findChildViewById(rootView, id);
      if (btnDressUp == null) {
        break missingId;
      }

      id = R.id.btnUse;
      SuperTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.payView;
      RawSvgaImageView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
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

      // Requires a LinearLayout root; any other root class fails this cast.
      return new DialogBuySuccessBinding((LinearLayout) rootView, btnClose, btnDressUp, btnUse,
          ivAvatar, payView, tvName, tvTitle);
    }
    // The message names the id left in id by the last assignment before the break, resolved to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
