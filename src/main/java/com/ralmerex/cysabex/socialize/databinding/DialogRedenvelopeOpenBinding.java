/*
 * Gives a dialog typed references to the views of the dialog_redenvelope_open layout. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up eight required
 * children in order, fails with a NullPointerException naming the first one absent, then casts the
 * root and builds the binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogRedenvelopeOpenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView glodDes;

  @NonNull
  public final ImageView glodImage;

  @NonNull
  public final TextView lookOhter;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView redenvelopeDes;

  @NonNull
  public final TextView redenvelopeOpenDes;

  /**
   * Filled by casting rootView, not by a child lookup, so it always equals root when built through
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the views as given without any check; consistency comes from the bind path.
   */
  public DialogRedenvelopeOpenBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView glodDes,
      @NonNull ImageView glodImage, @NonNull TextView lookOhter, @NonNull AppCompatButton nextBut,
      @NonNull LinearLayout openLayout, @NonNull TextView redenvelopeDes,
      @NonNull TextView redenvelopeOpenDes, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.centerLayout = centerLayout;
    this.glodDes = glodDes;
    this.glodImage = glodImage;
    this.lookOhter = lookOhter;
    this.nextBut = nextBut;
    this.openLayout = openLayout;
    this.redenvelopeDes = redenvelopeDes;
    this.redenvelopeOpenDes = redenvelopeOpenDes;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRedenvelopeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the view handed to bind is the layout's root. parent
   * still provides layout params, and it must not be null when attachToParent is true.
   */
  @NonNull
  public static DialogRedenvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redenvelope_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedenvelopeOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, leaving id at the failing id for the message below.
    missingId: {
      id = R.id.centerLayout;
      // Each result is cast to its declared class on assignment, so a view with a matching id but
      // another class throws ClassCastException.
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.glodDes;
      TextView glodDes = ViewBindings.findChildViewById(rootView, id);
      if (glodDes == null) {
        break missingId;
      }

      id = R.id.glodImage;
      ImageView glodImage = ViewBindings.findChildViewById(rootView, id);
      if (glodImage == null) {
        break missingId;
      }

      id = R.id.lookOhter;
      TextView lookOhter = ViewBindings.findChildViewById(rootView, id);
      if (lookOhter == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.openLayout;
      LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.redenvelopeDes;
      TextView redenvelopeDes = ViewBindings.findChildViewById(rootView, id);
      if (redenvelopeDes == null) {
        break missingId;
      }

      id = R.id.redenvelopeOpenDes;
      TextView redenvelopeOpenDes = ViewBindings.findChildViewById(rootView, id);
      if (redenvelopeOpenDes == null) {
        break missingId;
      }

      // The cast follows all eight lookups, so any absent child is reported by name before a wrong
      // root class could be detected.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Reached only when every lookup returned a view.
      return new DialogRedenvelopeOpenBinding((ConstraintLayout) rootView, centerLayout, glodDes,
          glodImage, lookOhter, nextBut, openLayout, redenvelopeDes, redenvelopeOpenDes,
          rootLayout);
    }
    // Resolves the failing id to its package:id/entry name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
