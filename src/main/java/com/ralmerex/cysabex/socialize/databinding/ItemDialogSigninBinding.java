/*
 * Gives typed access to the root and four children of the item_dialog_signin layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * under that root, then either returns a filled instance or throws a NullPointerException naming
 * the first id it could not find. All fields are final and are set only through the constructor.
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

public final class ItemDialogSigninBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView incomes;

  /**
   * Same object as rootView; bind passes the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout siginLayout;

  public ItemDialogSigninBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dayImage,
      @NonNull TextView dayText, @NonNull TextView incomes, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout siginLayout) {
    this.rootView = rootView;
    this.dayImage = dayImage;
    this.dayText = dayText;
    this.incomes = incomes;
    this.rootLayout = rootLayout;
    this.siginLayout = siginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without attaching the root. Attaching happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSigninBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, before
      // siginLayout is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.siginLayout;
      LinearLayout siginLayout = ViewBindings.findChildViewById(rootView, id);
      if (siginLayout == null) {
        break missingId;
      }

      return new ItemDialogSigninBinding((ConstraintLayout) rootView, dayImage, dayText, incomes,
          rootLayout, siginLayout);
    }
    // id still holds the value of the lookup that failed: if dayImage and dayText are found but
    // incomes is not, the message names incomes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
