/*
 * Binds the views of the dialog_fragment_edit_time layout: a ConstraintLayout root, nextButton and
 * a DateTimePicker. inflate builds the view tree and passes it to bind. bind resolves the two
 * children by ID and returns a binding only when both exist; otherwise it throws, naming the
 * missing one.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.time.DateTimePicker;

public final class DialogFragmentEditTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final DateTimePicker picker;

  public DialogFragmentEditTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatButton nextButton,
      @NonNull DateTimePicker picker) {
    this.rootView = rootView;
    this.layout = layout;
    this.nextButton = nextButton;
    this.picker = picker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because attachToRoot is false. Attaching happens in
    // the addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // nextBut is checked before picker. When both are absent, only nextBut appears in the message,
    // since the first null leaves this block with its ID.
    missingId: {
      // The root view must be a ConstraintLayout, or this cast fails before any lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      return new DialogFragmentEditTimeBinding((ConstraintLayout) rootView, layout, nextButton,
          picker);
    }
    // Turns the numeric ID into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
