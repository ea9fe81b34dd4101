/*
 * Binds the dialog_authentication_nottip layout's LinearLayout root and seven children to final
 * fields. bind resolves the children by id in the order closeBut, des, nextBut, smoothHead, tip,
 * tipBorder, tipImage, and takes rootLayout from the root itself. The binding is built only when
 * all seven are found; otherwise a NullPointerException names the first missing id. Both inflate
 * overloads create the tree from the layout and route through bind.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class DialogAuthenticationNottipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * No id lookup backs this field; bind casts the root into it, so it matches rootView when built
   * by bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipBorder;

  @NonNull
  public final ImageView tipImage;

  /**
   * Assigns the references with no checks; only bind verifies that each was present in the tree.
   */
  public DialogAuthenticationNottipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBut, @NonNull TextView des, @NonNull AppCompatButton nextBut,
      @NonNull LinearLayout rootLayout, @NonNull RoundedImageView smoothHead, @NonNull TextView tip,
      @NonNull ImageView tipBorder, @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.des = des;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.smoothHead = smoothHead;
    this.tip = tip;
    this.tipBorder = tipBorder;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationNottipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationNottipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_authentication_nottip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationNottipBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block; falling through to the return means
    // every required child was found.
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, so it never changes which id is reported; a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipBorder;
      ImageView tipBorder = ViewBindings.findChildViewById(rootView, id);
      if (tipBorder == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      return new DialogAuthenticationNottipBinding((LinearLayout) rootView, closeBut, des, nextBut,
          rootLayout, smoothHead, tip, tipBorder, tipImage);
    }
    // Example: with closeBut and des found but nextBut missing, id still equals R.id.nextBut, so
    // the message names nextBut and smoothHead, tip, tipBorder and tipImage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
