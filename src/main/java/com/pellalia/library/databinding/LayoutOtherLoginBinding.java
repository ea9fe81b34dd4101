/*
 * Inflates or wraps the layout_other_login view tree and holds typed references to its
 * LinearLayout root and its two text views, btnSmsLogin and btnWeChatLogin. Both inflate variants
 * end in bind, which is the one place the child lookups and the root cast happen, so a binding
 * object exists only when every required view was found.
 */
package com.pellalia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.R;

public final class LayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSmsLogin;

  @NonNull
  public final AppCompatTextView btnWeChatLogin;

  private LayoutOtherLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSmsLogin, @NonNull AppCompatTextView btnWeChatLogin) {
    this.rootView = rootView;
    this.btnSmsLogin = btnSmsLogin;
    this.btnWeChatLogin = btnWeChatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // view gets none from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which is what bind needs; attaching is done separately, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSmsLogin;
      AppCompatTextView btnSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsLogin == null) {
        break missingId;
      }

      id = R.id.btnWeChatLogin;
      AppCompatTextView btnWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeChatLogin == null) {
        break missingId;
      }

      return new LayoutOtherLoginBinding((LinearLayout) rootView, btnSmsLogin, btnWeChatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
