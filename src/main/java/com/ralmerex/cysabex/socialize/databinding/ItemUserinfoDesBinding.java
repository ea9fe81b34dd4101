/*
 * Binds the item_userinfo_des layout: a LinearLayout root holding the keyName and value text
 * views. bind looks up both children, stops at the first missing one and reports its resource name
 * in a NullPointerException. It also exposes the root a second time as container.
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

public final class ItemUserinfoDesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final TextView value;

  /**
   * The parameters come in the order root, keyName, container, value, which differs from the field
   * order. Callers constructing this directly must pass keyName before container.
   */
  public ItemUserinfoDesBinding(@NonNull LinearLayout rootView, @NonNull TextView keyName,
      @NonNull LinearLayout container, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.keyName = keyName;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserinfoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userinfo_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoDesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup so that after a break it names the missing child. If keyName is
    // absent, value is never searched for.
    missingId: {
      id = R.id.keyName;
      TextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself cast to LinearLayout, so it needs no
      // break check. A root of another type throws a ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemUserinfoDesBinding((LinearLayout) rootView, keyName, container, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
