/*
 * Holds typed references to the item_signin layout, whose root is a ConstraintLayout exposed both
 * as rootView and as rootContainer. inflate builds the tree and passes the root to bind. bind
 * checks five required children by ID and returns a fully filled binding or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemSigninBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView incomes;

  /**
   * Holds the same instance as rootView. It is taken from the cast root in bind, not looked up
   * among the children.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The lookup uses R.id.siginLayout, so the layout's ID must be spelled the same way for bind to
   * find it.
   */
  @NonNull
  public final LinearLayout siginLayout;

  @NonNull
  public final TextView signinPop;

  public ItemSigninBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dayImage,
      @NonNull TextView dayText, @NonNull TextView incomes, @NonNull ConstraintLayout rootContainer,
      @NonNull LinearLayout siginLayout, @NonNull TextView signinPop) {
    this.rootView = rootView;
    this.dayImage = dayImage;
    this.dayText = dayText;
    this.incomes = incomes;
    this.rootContainer = rootContainer;
    this.siginLayout = siginLayout;
    this.signinPop = signinPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-suited layout parameters.
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves behind the ID that was not found.
    missingId: {
      id = R.id.dayImage;
      ImageView dayImage = ViewBindings.findChildViewById(rootView, id);
      if (dayImage == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.incomes;
      TextView incomes = ViewBindings.findChildViewById(rootView, id);
      if (incomes == null) {
        break missingId;
      }

      // The cast sits after three lookups. If dayImage is missing and the root is also not a
      // ConstraintLayout, the missing-ID error is thrown first. If only the root type is wrong,
      // the ClassCastException is thrown here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.siginLayout;
      LinearLayout siginLayout = ViewBindings.findChildViewById(rootView, id);
      if (siginLayout == null) {
        break missingId;
      }

      id = R.id.signinPop;
      TextView signinPop = ViewBindings.findChildViewById(rootView, id);
      if (signinPop == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootContainer refer to one object.
      return new ItemSigninBinding((ConstraintLayout) rootView, dayImage, dayText, incomes,
          rootContainer, siginLayout, signinPop);
    }
    // For example, a missing signinPop produces a message ending in a resource name of the form
    // package:id/signinPop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
