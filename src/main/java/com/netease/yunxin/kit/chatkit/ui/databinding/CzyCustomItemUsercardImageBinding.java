/*
 * Binds the czy_custom_item_usercard_image layout: a ConstraintLayout root holding a single
 * RoundedImageView. The inflate overloads create the root and pass it to bind. bind casts the
 * root, finds the image by ID, and builds the instance. If the image is absent, bind throws with
 * its resource name.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class CzyCustomItemUsercardImageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The root itself under a second, public name; it equals rootView.
   */
  @NonNull public final ConstraintLayout rootViewLayout;

  /**
   * The only child looked up by ID, so it is the only source of a missing-view failure.
   */
  @NonNull public final RoundedImageView smoothHead;

  private CzyCustomItemUsercardImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootViewLayout, @NonNull RoundedImageView smoothHead) {
    this.rootView = rootView;
    this.rootViewLayout = rootViewLayout;
    this.smoothHead = smoothHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CzyCustomItemUsercardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CzyCustomItemUsercardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens afterwards so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.czy_custom_item_usercard_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CzyCustomItemUsercardImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is first set, but it cannot reach the throw below because break
      // only follows a lookup, so id is always assigned by the time it is read.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      return new CzyCustomItemUsercardImageBinding((ConstraintLayout) rootView, rootViewLayout,
          smoothHead);
    }
    // Only smoothHead can lead here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
