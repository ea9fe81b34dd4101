/*
 * Gives a dialog typed references to the views of the dialog_redenvelope_done layout. Either
 * inflate overload builds the tree and hands its root to bind, which looks up each required child
 * by id. It stops at the first child that is absent with a NullPointerException naming it, and
 * otherwise passes every view to the constructor. The resulting object holds only final fields and
 * does no later work.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogRedenvelopeDoneBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; bind stores this same object in rootLayout
   * too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView glodDes;

  @NonNull
  public final TextView glodOpenDes;

  @NonNull
  public final TextView glodSimpleDes;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topClose;

  @NonNull
  public final ImageView topImage;

  /**
   * Only stores the given views and checks nothing, so it is bind that makes sure they come from
   * one tree.
   */
  public DialogRedenvelopeDoneBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView glodDes,
      @NonNull TextView glodOpenDes, @NonNull TextView glodSimpleDes,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull ImageView topClose, @NonNull ImageView topImage) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.glodDes = glodDes;
    this.glodOpenDes = glodOpenDes;
    this.glodSimpleDes = glodSimpleDes;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.topClose = topClose;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRedenvelopeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false, so bind gets the layout's own root;
   * parent only supplies layout params. If attachToParent is true, parent must not be null or
   * addView throws.
   */
  @NonNull
  public static DialogRedenvelopeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redenvelope_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedenvelopeDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the id just tried, so the return is
    // skipped and only the throw below runs.
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of a missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.glodDes;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException.
      TextView glodDes = ViewBindings.findChildViewById(rootView, id);
      if (glodDes == null) {
        break missingId;
      }

      id = R.id.glodOpenDes;
      TextView glodOpenDes = ViewBindings.findChildViewById(rootView, id);
      if (glodOpenDes == null) {
        break missingId;
      }

      id = R.id.glodSimpleDes;
      TextView glodSimpleDes = ViewBindings.findChildViewById(rootView, id);
      if (glodSimpleDes == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topClose;
      ImageView topClose = ViewBindings.findChildViewById(rootView, id);
      if (topClose == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view.
      return new DialogRedenvelopeDoneBinding((ConstraintLayout) rootView, rootLayout, glodDes,
          glodOpenDes, glodSimpleDes, progress, recyclerView, topClose, topImage);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
