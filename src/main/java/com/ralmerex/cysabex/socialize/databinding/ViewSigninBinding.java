/*
 * Binds the view_signin layout: a ConstraintLayout root, two TextViews and a LinearLayout found by
 * id. The root is exposed twice, as rootView and as signinRoot. The inflate overloads inflate
 * unattached, optionally add the view to the parent, and then call bind. bind throws naming the
 * first missing id instead of returning a partial binding.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ViewSigninBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView incomesView;

  /**
   * signinRoot is the same object as rootView. It comes from casting the root itself, not from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout signinRoot;

  @NonNull
  public final LinearLayout signinLayout;

  public ViewSigninBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTextView,
      @NonNull TextView incomesView, @NonNull ConstraintLayout signinRoot,
      @NonNull LinearLayout signinLayout) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.incomesView = incomesView;
    this.signinRoot = signinRoot;
    this.signinLayout = signinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayText;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.incomes;
      TextView incomesView = ViewBindings.findChildViewById(rootView, id);
      if (incomesView == null) {
        break missingId;
      }

      // The root is cast before the siginLayout lookup. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, even if siginLayout is also missing.
      ConstraintLayout signinRoot = (ConstraintLayout) rootView;

      // The resource id is spelled siginLayout while the field is signinLayout; this lookup is
      // what ties the two together.
      id = R.id.siginLayout;
      LinearLayout signinLayout = ViewBindings.findChildViewById(rootView, id);
      if (signinLayout == null) {
        break missingId;
      }

      return new ViewSigninBinding((ConstraintLayout) rootView, dayTextView, incomesView,
          signinRoot, signinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
