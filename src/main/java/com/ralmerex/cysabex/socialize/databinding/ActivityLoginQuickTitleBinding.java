/*
 * Holds typed references to the two images of the activity_login_quick_title layout, found under
 * the same ids, logoImage and textImage, that ActivityLoginQuickBinding binds. inflate builds the
 * tree and passes its root to bind. bind looks up both images and throws a NullPointerException
 * naming the first one missing. Otherwise it returns a binding over the root cast to
 * ConstraintLayout.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityLoginQuickTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView textImage;

  public ActivityLoginQuickTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage, @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginQuickTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; with attachToParent true the root is added to parent by hand, so
   * parent must be non-null, and this happens before bind can fail.
   */
  @NonNull
  public static ActivityLoginQuickTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_quick_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQuickTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // logoImage is checked first, so if both images are absent the message names only logoImage.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type fails only after both images were
      // found.
      return new ActivityLoginQuickTitleBinding((ConstraintLayout) rootView, logoImage, textImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
