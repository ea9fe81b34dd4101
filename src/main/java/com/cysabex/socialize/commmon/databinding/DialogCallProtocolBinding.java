/*
 * Binds the dialog_call_protocol layout: inflate creates the views and bind requires two children,
 * nextBut then sexText, returning a binding whose contentLayout is the LinearLayout root itself.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;

public final class DialogCallProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView sexText;

  public DialogCallProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView sexText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only sets layout params; attaching is done by the addView
    // below, which requires parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_call_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the code after the block can report whichever view
    // caused the first break.
    missingId: {
      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Same object as rootView; the cast fails with ClassCastException if the layout root isn't a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      return new DialogCallProtocolBinding((LinearLayout) rootView, nextButton, contentLayout,
          sexText);
    }
    // For a missing sexText, id is R.id.sexText and getResourceName returns its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
