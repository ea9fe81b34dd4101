/*
 * Binds the activity_welcome layout: a ConstraintLayout root holding a countdown text and two
 * required images. inflate builds the tree and passes its root to bind. bind looks up tvCountdown,
 * welcomeLogo and welcomeText in that order and throws a NullPointerException that names the first
 * id it cannot find.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final ImageView welcomeText;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountdown, @NonNull ImageView welcomeLogo,
      @NonNull ImageView welcomeText) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.welcomeLogo = welcomeLogo;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens on the next lines so that bind
    // gets this layout's root. A null parent with attachToParent set to true fails inside addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the
    // missing id for the message below.
    missingId: {
      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.welcomeLogo;
      ImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      ImageView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a root of the wrong class raises a ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, tvCountdown, welcomeLogo,
          welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
