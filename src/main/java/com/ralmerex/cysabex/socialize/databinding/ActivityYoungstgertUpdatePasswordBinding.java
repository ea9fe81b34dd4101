/*
 * Binds the views of the activity_youngstgert_update_password layout to typed final fields, so
 * callers skip repeated findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and creates the
 * binding only when every lookup succeeds. A missing child ends binding with a
 * NullPointerException that names the first id not found. getRoot returns the root for use as the
 * screen's content view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.widget.edit.phone.FormattedEditText;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ActivityYoungstgertUpdatePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills both this field and
   * rootLayout with the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBut;

  @NonNull
  public final RoundedImageView cardAdd1;

  @NonNull
  public final RoundedImageView cardAdd2;

  @NonNull
  public final RoundedImageView cardAdd3;

  @NonNull
  public final LinearLayout cardAddLayout;

  @NonNull
  public final AppCompatEditText cardEdit;

  @NonNull
  public final LinearLayout cardImageLayout;

  @NonNull
  public final FormattedEditText editPhone;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Not looked up by id: bind casts the root itself into this field, so when built by bind it is
   * the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View topView;

  /**
   * Stores the given references as they are, with no null checks; bind is the path that ensures
   * every argument was actually found.
   */
  public ActivityYoungstgertUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBut, @NonNull RoundedImageView cardAdd1,
      @NonNull RoundedImageView cardAdd2, @NonNull RoundedImageView cardAdd3,
      @NonNull LinearLayout cardAddLayout, @NonNull AppCompatEditText cardEdit,
      @NonNull LinearLayout cardImageLayout, @NonNull FormattedEditText editPhone,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleName, @NonNull View topView) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.cardAdd1 = cardAdd1;
    this.cardAdd2 = cardAdd2;
    this.cardAdd3 = cardAdd3;
    this.cardAddLayout = cardAddLayout;
    this.cardEdit = cardEdit;
    this.cardImageLayout = cardImageLayout;
    this.editPhone = editPhone;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.titleName = titleName;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungstgertUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungstgertUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies layout
    // params, then attaches by hand below. Passing true with a null parent fails on the addView
    // call.
    View root = inflater.inflate(R.layout.activity_youngstgert_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungstgertUpdatePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all eleven lookups succeed.
    missingId: {
      id = R.id.backBut;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null rather than throwing when nothing matches.
      AppCompatImageView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.cardAdd1;
      RoundedImageView cardAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd1 == null) {
        break missingId;
      }

      id = R.id.cardAdd2;
      RoundedImageView cardAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd2 == null) {
        break missingId;
      }

      id = R.id.cardAdd3;
      RoundedImageView cardAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd3 == null) {
        break missingId;
      }

      id = R.id.cardAddLayout;
      LinearLayout cardAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardAddLayout == null) {
        break missingId;
      }

      id = R.id.cardEdit;
      AppCompatEditText cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.cardImageLayout;
      LinearLayout cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.editPhone;
      FormattedEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityYoungstgertUpdatePasswordBinding((ConstraintLayout) rootView, backBut,
          cardAdd1, cardAdd2, cardAdd3, cardAddLayout, cardEdit, cardImageLayout, editPhone,
          nextBut, rootLayout, titleName, topView);
    }
    // Example: if backBut, cardAdd1 and cardAdd2 are found but cardAdd3 is not, id still holds
    // R.id.cardAdd3. The message then ends with its full resource name, in the form
    // package:id/cardAdd3, and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
