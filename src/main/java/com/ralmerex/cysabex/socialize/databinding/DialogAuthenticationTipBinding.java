/*
 * Binds the dialog_authentication_tip layout's LinearLayout root and five children (four TextViews
 * and an AppCompatButton) to final fields. bind finds the children by id in the order backBut,
 * des, nextBut, tip, title, and reuses the root as rootLayout. It throws NullPointerException
 * naming the first absent id. The inflate overloads build the tree and delegate to bind.
 */
package com.ralmerex.cysabex.socialize.databinding;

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

import com.ralmerex.cysabex.socialize.R;

public final class DialogAuthenticationTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backBut;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same view as rootView in
   * a bound instance.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  public DialogAuthenticationTipBinding(@NonNull LinearLayout rootView, @NonNull TextView backBut,
      @NonNull TextView des, @NonNull AppCompatButton nextBut, @NonNull LinearLayout rootLayout,
      @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.des = des;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthenticationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthenticationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; when attachToParent is true the root is added to parent
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_authentication_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthenticationTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBut;
      TextView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // A cast with no lookup and no id change; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAuthenticationTipBinding((LinearLayout) rootView, backBut, des, nextBut,
          rootLayout, tip, title);
    }
    // Example: if backBut, des and nextBut resolve but tip does not, id is R.id.tip at the break,
    // the message names tip, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
