/*
 * Binds the view_svprogressdefault layout, a RelativeLayout root holding an SVCircleProgressBar,
 * large and small loading images and a message text. inflate inflates against the optional parent
 * and then calls bind; bind can also be called directly on an existing root. bind checks the four
 * children in order and throws with the resource name of the first one missing.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;
import com.cysabex.socialize.commmon.widget.svprogresshud.view.SVCircleProgressBar;

public final class ViewSvprogressdefaultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVCircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivBigLoading;

  @NonNull
  public final ImageView ivSmallLoading;

  @NonNull
  public final TextView tvMsg;

  public ViewSvprogressdefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull SVCircleProgressBar circleProgressBar, @NonNull ImageView ivBigLoading,
      @NonNull ImageView ivSmallLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBigLoading = ivBigLoading;
    this.ivSmallLoading = ivSmallLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvprogressdefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root's layout params stay
    // unset until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvprogressdefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets the parent shape the layout params while the
    // attach below stays optional; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_svprogressdefault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvprogressdefaultBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the labeled break leaves it pointing at whichever
    // of circleProgressBar, ivBigLoading, ivSmallLoading or tvMsg was not found first.
    missingId: {
      id = R.id.circleProgressBar;
      SVCircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBigLoading;
      ImageView ivBigLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLoading == null) {
        break missingId;
      }

      id = R.id.ivSmallLoading;
      ImageView ivSmallLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallLoading == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewSvprogressdefaultBinding((RelativeLayout) rootView, circleProgressBar,
          ivBigLoading, ivSmallLoading, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
