/*
 * Wraps a fragment_register_birthday view tree rooted at a LinearLayout and exposes its button and
 * DateTimePicker as final fields. inflate builds the tree and calls bind, which looks up both
 * children by id and stops at the first one absent; otherwise it stores them with the root.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.time.DateTimePicker;

public final class FragmentRegisterBirthdayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound from R.id.nextBut, an id spelled differently from this field.
   */
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final DateTimePicker picker;

  /**
   * Stores the views as given; bind is what guarantees they are non-null.
   */
  public FragmentRegisterBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull DateTimePicker picker) {
    this.rootLayout = rootView;
    this.nextButton = nextButton;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned. parent is still passed to
    // supply layout params.
    View root = inflater.inflate(R.layout.fragment_register_birthday, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBirthdayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // nextBut is looked up first, so if both children are absent, id is left at R.id.nextBut.
    missingId: {
      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.picker;
      DateTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after both lookups
      // succeed.
      return new FragmentRegisterBirthdayBinding((LinearLayout) rootView, nextButton, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
