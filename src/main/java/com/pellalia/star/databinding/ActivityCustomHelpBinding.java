/*
 * Binds the three views of the activity_custom_help layout to fields of the binding. inflate
 * inflates the layout and passes the root to bind. bind looks up the two action views and the
 * title bar by ID and throws on the first one missing. If all are found, it builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.ActionView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;

public final class ActivityCustomHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionView btnContactCustomer;

  @NonNull
  public final ActionView btnUserHelp;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ActivityCustomHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionView btnContactCustomer, @NonNull ActionView btnUserHelp,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnContactCustomer = btnContactCustomer;
    this.btnUserHelp = btnUserHelp;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the inflated root, not the parent, reaches
    // bind. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_custom_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomHelpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, reporting its ID.
    int id;
    // Checked in the order btnContactCustomer, btnUserHelp, titleBar. A null result skips the
    // remaining lookups.
    missingId: {
      id = R.id.btnContactCustomer;
      ActionView btnContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomer == null) {
        break missingId;
      }

      id = R.id.btnUserHelp;
      ActionView btnUserHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnUserHelp == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCustomHelpBinding((ConstraintLayout) rootView, btnContactCustomer,
          btnUserHelp, titleBar);
    }
    // If only titleBar is missing, id is R.id.titleBar here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
