/*
 * Gives typed access to an image view and a text view in the item_register_headerror layout, whose
 * root must be a ConstraintLayout. Inflation passes the new root to bind, which finds both
 * children by id and builds the binding only when both exist.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemRegisterHeaderrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorHead;

  @NonNull
  public final TextView errorHeadText;

  public ItemRegisterHeaderrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorHead, @NonNull TextView errorHeadText) {
    this.rootView = rootView;
    this.errorHead = errorHead;
    this.errorHeadText = errorHeadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterHeaderrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterHeaderrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView attaches the root afterwards when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_register_headerror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterHeaderrorBinding bind(@NonNull View rootView) {
    int id;
    // errorHead is looked up before errorHeadText, so when both are absent the exception names
    // errorHead.
    missingId: {
      id = R.id.errorHead;
      ImageView errorHead = ViewBindings.findChildViewById(rootView, id);
      if (errorHead == null) {
        break missingId;
      }

      id = R.id.errorHeadText;
      TextView errorHeadText = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, and it
      // runs only after both lookups have succeeded.
      return new ItemRegisterHeaderrorBinding((ConstraintLayout) rootView, errorHead,
          errorHeadText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
