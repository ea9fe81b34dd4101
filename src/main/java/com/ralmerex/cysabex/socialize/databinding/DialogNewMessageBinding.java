/*
 * Binds the dialog_new_message layout, whose root is a ConstraintLayout holding a button, a
 * rounded image and two text views. inflate creates the tree and hands it to bind. bind checks the
 * id-based children in the order nextBut, smoothHead, userContent, userName, then constructs the
 * binding. The binding only holds references to existing views and changes none of them.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class DialogNewMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Alias of rootView, filled by bind from the cast root view rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final TextView userName;

  public DialogNewMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout root,
      @NonNull RoundedImageView smoothHead, @NonNull TextView userContent,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.nextBut = nextBut;
    this.root = root;
    this.smoothHead = smoothHead;
    this.userContent = userContent;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to attach to or to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can derive layout params. Adding to the parent
    // happens in the next step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewMessageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed. So with nextBut present and smoothHead
    // absent, the exception reports smoothHead.
    missingId: {
      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.userContent;
      TextView userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new DialogNewMessageBinding((ConstraintLayout) rootView, nextBut, root, smoothHead,
          userContent, userName);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
