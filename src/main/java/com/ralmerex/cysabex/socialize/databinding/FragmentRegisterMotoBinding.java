/*
 * Binds the views of the fragment_register_moto layout to typed final fields, so callers reach
 * them without doing their own lookups. Callers either call an inflate overload, which builds the
 * view tree and passes its root to bind, or call bind directly on a tree they already hold. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * On success the constructor stores every reference, and getRoot returns the root LinearLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class FragmentRegisterMotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView editSize;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final AppCompatTextView phoneTitle;

  @NonNull
  public final TextView randomName;

  @NonNull
  public final AppCompatEditText reportEdit;

  /**
   * Holds the same object as rootView, because bind obtains both by casting the one root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentRegisterMotoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout editLayout, @NonNull TextView editSize,
      @NonNull AppCompatButton nextBut, @NonNull AppCompatTextView phoneTitle,
      @NonNull TextView randomName, @NonNull AppCompatEditText reportEdit,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.editSize = editSize;
    this.nextBut = nextBut;
    this.phoneTitle = phoneTitle;
    this.randomName = randomName;
    this.reportEdit = reportEdit;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding the view to it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_register_moto, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterMotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found; for example, if editLayout and editSize are found but
    // nextBut is not, the message names nextBut's resource.
    missingId: {
      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editSize;
      TextView editSize = ViewBindings.findChildViewById(rootView, id);
      if (editSize == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.randomName;
      TextView randomName = ViewBindings.findChildViewById(rootView, id);
      if (randomName == null) {
        break missingId;
      }

      id = R.id.reportEdit;
      AppCompatEditText reportEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout; it runs only
      // after all six children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentRegisterMotoBinding((LinearLayout) rootView, editLayout, editSize, nextBut,
          phoneTitle, randomName, reportEdit, rootLayout);
    }
    // Only a break reaches this point; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
