/*
 * Binds the layout_login_other layout: a ConstraintLayout root holding a View with the line id, a
 * loginText text view, and the otherPhone and otherWx text views. bind looks them up in field
 * order, stops at the first missing one and throws a NullPointerException naming it. The container
 * field is the root itself, so getRoot and container return the same object.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class LayoutLoginOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView otherPhone;

  @NonNull
  public final TextView otherWx;

  /**
   * Parameters follow field order, with container passed between loginText and otherPhone, even
   * though bind passes the same view as rootView.
   */
  public LayoutLoginOtherBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView loginText, @NonNull ConstraintLayout container,
      @NonNull TextView otherPhone, @NonNull TextView otherWx) {
    this.rootView = rootView;
    this.line = line;
    this.loginText = loginText;
    this.container = container;
    this.otherPhone = otherPhone;
    this.otherWx = otherWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a break, id is the value assigned just before the failed lookup. A layout lacking
    // loginText reports loginText and is never checked for otherPhone or otherWx.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // container is the root cast rather than a lookup, so it has no break check. Because it sits
      // between lookups, a wrong root type is detected only after line and loginText are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.otherPhone;
      TextView otherPhone = ViewBindings.findChildViewById(rootView, id);
      if (otherPhone == null) {
        break missingId;
      }

      id = R.id.otherWx;
      TextView otherWx = ViewBindings.findChildViewById(rootView, id);
      if (otherWx == null) {
        break missingId;
      }

      return new LayoutLoginOtherBinding((ConstraintLayout) rootView, line, loginText, container,
          otherPhone, otherWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
