/*
 * Binds the dialog_live_authentication layout, whose root is a ConstraintLayout, to a confirm
 * button, a title and two content text views. inflate creates the tree and passes it to bind. bind
 * checks the four children in order and either constructs the binding or throws with the first
 * missing id's resource name. getRoot returns ConstraintLayout, so callers get the concrete root
 * type without casting.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;

public final class DialogLiveAuthenticationBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted dialogs, this root is a ConstraintLayout; bind casts to that
   * type, so the layout's top element must match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogLiveAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContent2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; a given parent only
    // contributes layout params until addView attaches the root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_live_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run btnConfirm, tvContent, tvContent2, tvTitle, and the first failure ends the
    // block. For example, a missing tvContent2 reports id/tvContent2 and tvTitle is never
    // searched.
    missingId: {
      id = R.id.btnConfirm;
      SuperTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new DialogLiveAuthenticationBinding((ConstraintLayout) rootView, btnConfirm, tvContent,
          tvContent2, tvTitle);
    }
    // The resource name gives a readable id in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
