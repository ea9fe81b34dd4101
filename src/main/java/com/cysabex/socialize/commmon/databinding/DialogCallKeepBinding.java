/*
 * Binds the dialog_call_keep layout: inflate builds the tree, then bind looks up four children by
 * id (des, nextBut, nextCale and title, in that order) and throws on the first missing one. The
 * LinearLayout root is exposed twice, as rootView and as contentLayout.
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

public final class DialogCallKeepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView nextCaleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public DialogCallKeepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull AppCompatButton nextButton,
      @NonNull TextView nextCaleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.nextButton = nextButton;
    this.nextCaleText = nextCaleText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes the layout params here; the later addView is what attaches
    // the view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_keep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallKeepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as a lookup fails; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextCale;
      TextView nextCaleText = ViewBindings.findChildViewById(rootView, id);
      if (nextCaleText == null) {
        break missingId;
      }

      // contentLayout needs no lookup and can't fail: it is the same root object, cast to
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogCallKeepBinding((LinearLayout) rootView, descriptionText, nextButton,
          nextCaleText, contentLayout, titleText);
    }
    // Reached only by a break; id still holds the id that failed, for example R.id.nextCale when
    // des and nextBut were found but nextCale wasn't.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
