/*
 * View binding for avatar_image_view. inflate builds the tree, and bind finds the avatar, skin and
 * VIP image views by ID. If one is not found, bind throws a NullPointerException that names the
 * first missing ID. The root FrameLayout itself is used as flTitleBar, so flTitleBar and the
 * private rootView are the same object.
 */
package com.pellalia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.R;
import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.RawSvgaImageView;

public final class AvatarImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final RadiusImageView ivAvatarImage;

  @NonNull
  public final RawSvgaImageView ivSkinImage;

  @NonNull
  public final AppCompatImageView ivVip;

  private AvatarImageViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitleBar,
      @NonNull RadiusImageView ivAvatarImage, @NonNull RawSvgaImageView ivSkinImage,
      @NonNull AppCompatImageView ivVip) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.ivAvatarImage = ivAvatarImage;
    this.ivSkinImage = ivSkinImage;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then adds the root by hand when asked. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.avatar_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first in the block, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked.
      FrameLayout flTitleBar = (FrameLayout) rootView;

      // id is reassigned before each lookup, so after a break it names the missing view. For
      // example, if ivAvatarImage is found but ivSkinImage is not, the exception message carries
      // the ivSkinImage resource name.
      id = R.id.ivAvatarImage;
      RadiusImageView ivAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImage == null) {
        break missingId;
      }

      id = R.id.ivSkinImage;
      RawSvgaImageView ivSkinImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinImage == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      return new AvatarImageViewBinding((FrameLayout) rootView, flTitleBar, ivAvatarImage,
          ivSkinImage, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
