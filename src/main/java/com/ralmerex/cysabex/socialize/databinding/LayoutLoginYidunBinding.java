/*
 * Binds the layout_login_yidun layout: a LinearLayout root with the shortcutButton AppCompatButton
 * and the shortcutText text view. bind requires both children, reports the first missing id by
 * name in a NullPointerException, and exposes the root again as container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class LayoutLoginYidunBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton shortcutButton;

  @NonNull
  public final TextView shortcutText;

  /**
   * The constructor takes root, shortcutButton, shortcutText, container, which differs from the
   * field order. Callers building it directly must follow the parameter list.
   */
  public LayoutLoginYidunBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton shortcutButton, @NonNull TextView shortcutText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.shortcutButton = shortcutButton;
    this.shortcutText = shortcutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginYidunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginYidunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_yidun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginYidunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run shortcutButton, then shortcutText. If the button is missing, the text view is
    // never searched and the message names shortcutButton.
    missingId: {
      id = R.id.shortcutButton;
      AppCompatButton shortcutButton = ViewBindings.findChildViewById(rootView, id);
      if (shortcutButton == null) {
        break missingId;
      }

      id = R.id.shortcutText;
      TextView shortcutText = ViewBindings.findChildViewById(rootView, id);
      if (shortcutText == null) {
        break missingId;
      }

      // container is the root itself, cast after both lookups. A root that is not a LinearLayout
      // therefore fails with a ClassCastException only once both children have been found.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutLoginYidunBinding((LinearLayout) rootView, shortcutButton, shortcutText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
