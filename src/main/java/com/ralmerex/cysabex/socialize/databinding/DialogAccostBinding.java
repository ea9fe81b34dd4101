/*
 * Binds the dialog_accost layout, whose LinearLayout root is also exposed as contentLayout,
 * together with two TextViews. bind looks up the two text views by id and throws a
 * NullPointerException naming the first one missing. The inflate overloads only produce a root and
 * pass it to bind.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogAccostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind this is the same object as rootView, because bind takes it from the root by
   * cast rather than by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView sayhelloName;

  @NonNull
  public final TextView sayhelloSex;

  public DialogAccostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView sayhelloName, @NonNull TextView sayhelloSex) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sayhelloName = sayhelloName;
    this.sayhelloSex = sayhelloSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a LinearLayout throws ClassCastException
      // here. Every break below follows an id assignment, so the throw always has a real id to
      // name.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.sayhelloName;
      TextView sayhelloName = ViewBindings.findChildViewById(rootView, id);
      if (sayhelloName == null) {
        break missingId;
      }

      id = R.id.sayhelloSex;
      TextView sayhelloSex = ViewBindings.findChildViewById(rootView, id);
      if (sayhelloSex == null) {
        break missingId;
      }

      return new DialogAccostBinding((LinearLayout) rootView, contentLayout, sayhelloName,
          sayhelloSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
