/*
 * Binds the activity_modify_cover layout to typed fields: inflate creates the view tree from that
 * resource and hands its root to bind, which looks up three image views and topView beneath the
 * root and passes them, with the root, to the private constructor. Because bind is the only caller
 * of that constructor and checks every lookup first, a returned binding never holds a null field.
 * A layout missing one of the ids ends in a NullPointerException instead.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityModifyCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddImage;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Not a separate child: bind assigns the root itself here, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View topView;

  private ActivityModifyCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAddImage, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout main,
      @NonNull View topView) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params. attachToRoot stays false so the
    // inflater returns the layout's own root rather than the parent, which is the view bind must
    // search. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_modify_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddImage;
      AppCompatImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityModifyCoverBinding((ConstraintLayout) rootView, btnAddImage, btnBack,
          ivAvatar, main, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
