/*
 * Wraps the dress-up purchase dialog layout, a LinearLayout root with three SuperTextView buttons,
 * an AppCompatImageView close button, an AvatarImageView, a RawSvgaImageView and two
 * AppCompatTextView labels. inflate builds the view tree and passes its root to bind. bind looks
 * up all eight children by id and throws a NullPointerException naming the first one not found.
 * Only when all are present does it call the constructor that stores them.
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

public final class DialogBuyDressUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnBuy;

  /**
   * Unlike the other three buttons, the close control is an AppCompatImageView, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SuperTextView btnGive;

  @NonNull
  public final SuperTextView btnUse;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final RawSvgaImageView payView;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBuyDressUpBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnBuy,
      @NonNull AppCompatImageView btnClose, @NonNull SuperTextView btnGive,
      @NonNull SuperTextView btnUse, @NonNull AvatarImageView ivAvatar,
      @NonNull RawSvgaImageView payView, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnGive = btnGive;
    this.btnUse = btnUse;
    this.ivAvatar = ivAvatar;
    this.payView = payView;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root, not the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_buy_dress_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyDressUpBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBuy;
      SuperTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // findChildViewById is generic, so the type check happens at this assignment: a view under
      // btnClose of another class throws ClassCastException rather than the missing-view error.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGive;
      SuperTextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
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

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogBuyDressUpBinding((LinearLayout) rootView, btnBuy, btnClose, btnGive, btnUse,
          ivAvatar, payView, tvGold, tvTitle);
    }
    // Example: if payView is the only absent child, the break leaves id at R.id.payView and the
    // message carries its resource name; the five views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
