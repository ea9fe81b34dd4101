/*
 * Binds the dialog_permission layout: inflate builds the LinearLayout tree and bind looks up five
 * children (closeBut, contentText, nextBut, permissionText and titleText, in that order), throwing
 * a NullPointerException that names the first one missing. The root is kept both as rootView and
 * as contentLayout.
 */
package com.cysabex.socialize.commmon.databinding;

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

import com.cysabex.socialize.commmon.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public DialogPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView contentText,
      @NonNull AppCompatButton nextButton, @NonNull TextView permissionText,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.nextButton = nextButton;
    this.permissionText = permissionText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater here and attachToParent is applied by the addView below,
    // which needs parent non-null when true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before every lookup id is set to the id being searched, so on break it still names the
      // missing view.
      id = R.id.closeBut;
      // closeBut is an ImageView while nextBut is an AppCompatButton; a child with the right id
      // but another class throws ClassCastException on this assignment.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // No lookup here: the root itself, cast to LinearLayout, serves as contentLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, closeButton, contentText,
          nextButton, permissionText, contentLayout, titleText);
    }
    // Reached only through a break; for example, if permissionText is absent, id is
    // R.id.permissionText, which getResourceName resolves to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
