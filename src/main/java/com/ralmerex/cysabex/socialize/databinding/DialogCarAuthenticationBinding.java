/*
 * Binds the dialog_car_authentication layout's LinearLayout root and four children (two TextViews,
 * an AppCompatButton and an ImageView) to final fields. bind resolves contentText, nextBut, state
 * and stateText by id in that order, and takes rooyLayout from the root itself. It builds the
 * binding only if all four are found; otherwise it throws a NullPointerException naming the first
 * absent id. The inflate overloads only produce a root and call bind.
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

public final class DialogCarAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Not found by id; bind casts the root into this field, so in a bound instance it is the same
   * view as rootView.
   */
  @NonNull
  public final LinearLayout rooyLayout;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView stateText;

  public DialogCarAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull AppCompatButton nextBut,
      @NonNull LinearLayout rooyLayout, @NonNull ImageView state, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.nextBut = nextBut;
    this.rooyLayout = rooyLayout;
    this.state = state;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent by hand,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_car_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Sets no id and does no lookup; if the root is not a LinearLayout, a ClassCastException is
      // thrown here instead of the missing-view exception.
      LinearLayout rooyLayout = (LinearLayout) rootView;

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new DialogCarAuthenticationBinding((LinearLayout) rootView, contentText, nextBut,
          rooyLayout, state, stateText);
    }
    // Example: with contentText and nextBut present but state missing, id is R.id.state at the
    // break, the message names state, and stateText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
