/*
 * Binds the layout_fragment_my_function layout, exposing its LinearLayout root and one
 * ConstraintLayout child with the settingsLayout id. Both inflate paths end in bind, which
 * requires that child and throws a NullPointerException naming the id if it is absent.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class LayoutFragmentMyFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout settingsLayout;

  public LayoutFragmentMyFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout settingsLayout) {
    this.rootView = rootView;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_my_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMyFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There is only one lookup, so when the block is left by break, id can hold nothing but
    // R.id.settingsLayout.
    missingId: {
      id = R.id.settingsLayout;
      ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with a
      // ClassCastException after the child check passes.
      return new LayoutFragmentMyFunctionBinding((LinearLayout) rootView, settingsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
