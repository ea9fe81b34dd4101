/*
 * Binds the dialog_real_name_authentication layout: two SuperTextView buttons, btnAuthentication
 * and btnCancel, plus two AppCompatTextView fields, tvContent and tvTitle. The inflate overloads
 * inflate the layout and call bind. bind finds all four views under the LinearLayout root before
 * calling the private constructor, so a returned binding never holds a null field.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnAuthentication;

  @NonNull
  public final SuperTextView btnCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views exactly as bind found them; it does no lookups or checks of its own.
   */
  private DialogRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnAuthentication, @NonNull SuperTextView btnCancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAuthentication = btnAuthentication;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout on each call, the root the binding was built from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and nothing is added to it; with true, parent
   * must be non-null.
   */
  @NonNull
  public static DialogRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the inflated root itself rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dialog_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btnAuthentication, btnCancel, tvContent, tvTitle. The first null breaks out with
    // id still set, so for a missing tvContent the message names tvContent.
    missingId: {
      id = R.id.btnAuthentication;
      SuperTextView btnAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthentication == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SuperTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRealNameAuthenticationBinding((LinearLayout) rootView, btnAuthentication,
          btnCancel, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
