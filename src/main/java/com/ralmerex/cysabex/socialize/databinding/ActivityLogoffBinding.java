/*
 * Binds the log-off layout's root LinearLayout and its three required children, topView,
 * backButImage and loginout. Both inflate overloads end in bind, which looks each child up and
 * either builds the binding or throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralmerex.cysabex.socialize.R;

/** View binding for activity_logoff.xml (the log-off page: back, the notice, the log-off button). */
public final class ActivityLogoffBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final TextView loginout;

  private ActivityLogoffBinding(@NonNull LinearLayout rootView, @NonNull View topView, @NonNull ImageView backButImage, @NonNull TextView loginout) {
    this.rootView = rootView;
    this.topView = topView;
    this.backButImage = backButImage;
    this.loginout = loginout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater take layout params from parent;
    // the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that failed.
    missingId: {
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.loginout;
      TextView loginout = ViewBindings.findChildViewById(rootView, id);
      if (loginout == null) {
        break missingId;
      }

      // Reached only when all three were found; the cast expects the root to be a LinearLayout.
      return new ActivityLogoffBinding((LinearLayout) rootView, topView, backButImage, loginout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
