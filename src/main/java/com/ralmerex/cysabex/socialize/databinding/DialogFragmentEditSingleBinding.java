/*
 * Binds the views of the dialog_fragment_edit_single layout, which holds a ConstraintLayout root,
 * one WheelView, a title and nextButton. inflate creates the view tree and hands it to bind. bind
 * resolves each child by ID and either returns a complete binding or throws NullPointerException
 * naming the first view it could not find.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.pickerview.wheelview.view.WheelView;

public final class DialogFragmentEditSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the single cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  /**
   * Accepts already resolved views without checking them, so it can only be as correct as its
   * caller.
   */
  public DialogFragmentEditSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatButton nextButton, @NonNull TextView title,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.layout = layout;
    this.nextButton = nextButton;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params. The explicit addView
    // then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in the order nextBut, title, wheelView. The first one that returns null leaves
    // its ID in id and jumps past the return; for example, a missing title is reported even if
    // wheelView is also absent.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogFragmentEditSingleBinding((ConstraintLayout) rootView, layout, nextButton,
          title, wheelView);
    }
    // Resolves the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
