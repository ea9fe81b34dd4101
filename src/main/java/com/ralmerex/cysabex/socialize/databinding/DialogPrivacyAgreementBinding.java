/*
 * Provides typed access to the views of the dialog_privacy_agreement layout, rooted at a
 * ConstraintLayout. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves centerLayout, des, exitBut, nextBut and title in that order, failing on the
 * first that is missing. A successful bind yields a binding with every field non-null.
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

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled from the cast of the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, unlike root, which is the top view itself.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView exitBut;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Same view as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  public DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView des, @NonNull TextView exitBut,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.des = des;
    this.exitBut = exitBut;
    this.nextBut = nextBut;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The explicit addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, control leaves this block with id holding that view's id. For example,
    // des found but exitBut absent leads to a message naming exitBut.
    missingId: {
      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.exitBut;
      TextView exitBut = ViewBindings.findChildViewById(rootView, id);
      if (exitBut == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // The cast needs no lookup and cannot take the break. A non-ConstraintLayout root throws
      // ClassCastException here instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view.
      return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, centerLayout, des,
          exitBut, nextBut, root, title);
    }
    // Shared failure path: it converts the failed id to its resource name and reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
