/*
 * Binds the layout_tv_step layout, whose root is a single TextView with no children to look up.
 * That root is the binding's only field and is what getRoot returns.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.cysabex.socialize.R;

import java.util.Objects;

public final class LayoutTvStepBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTvStepBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent, because
    // adding is done by addView.
    View root = inflater.inflate(R.layout.layout_tv_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvStepBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView". A View that is not a
    // TextView throws a ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutTvStepBinding((TextView) rootView);
  }
}
