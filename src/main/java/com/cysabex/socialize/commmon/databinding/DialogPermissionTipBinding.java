/*
 * Binds the views of the dialog_permission_tip layout to typed fields. inflate builds the view
 * tree, and bind looks up each required child by id and hands them to the constructor. Callers
 * reach the tree through getRoot and the seven final fields, all set once in the constructor. A
 * missing child makes bind throw instead of returning a partly filled object.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;

public final class DialogPermissionTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton closeBut;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final TextView permissionText;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public DialogPermissionTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeBut, @NonNull TextView contentText,
      @NonNull AppCompatButton nextBut, @NonNull TextView permissionText,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.contentText = contentText;
    this.nextBut = nextBut;
    this.permissionText = permissionText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the root; the add happens below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first id not found.
    // For example, if contentText is absent, the error names contentText even when titleText is
    // also absent.
    missingId: {
      id = R.id.closeBut;
      AppCompatButton closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. A root that is not a LinearLayout throws
      // ClassCastException here, before titleText is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPermissionTipBinding((LinearLayout) rootView, closeBut, contentText, nextBut,
          permissionText, rootLayout, titleText);
    }
    // getResourceName turns the id that failed into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
