/*
 * Wraps the authentication-start screen's layout in one object with a typed reference for each
 * view it needs: camera preview, blur overlay, countdown view, title bar, images and tip texts. A
 * caller gets an instance from an inflate overload, which inflates the layout and hands its root
 * to bind, or calls bind directly on a view it already has. bind looks up each child by ID in a
 * fixed order and passes them all to the constructor, which only stores them in final fields. The
 * references never change afterwards, so they stay tied to the view tree that bind searched.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.nis.alivedetected.NISCameraPreview;
import com.sfyc.ctpv.CountTimeProgressView;

public final class ActivityAuthenticationStartBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and the root field holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView faceOutline;

  @NonNull
  public final ImageView gifAction;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final CountTimeProgressView pvCountTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NISCameraPreview surfaceView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTip;

  public ActivityAuthenticationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButImage, @NonNull RealtimeBlurView blurView,
      @NonNull FrameLayout cameraFrameLayout, @NonNull ImageView faceOutline,
      @NonNull ImageView gifAction, @NonNull ImageView ivVoice,
      @NonNull CountTimeProgressView pvCountTime, @NonNull RelativeLayout rlTitle,
      @NonNull ConstraintLayout root, @NonNull NISCameraPreview surfaceView,
      @NonNull View topView, @NonNull TextView tvErrorTip, @NonNull TextView tvStep1,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.blurView = blurView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.faceOutline = faceOutline;
    this.gifAction = gifAction;
    this.ivVoice = ivVoice;
    this.pvCountTime = pvCountTime;
    this.rlTitle = rlTitle;
    this.root = root;
    this.surfaceView = surfaceView;
    this.topView = topView;
    this.tvErrorTip = tvErrorTip;
    this.tvStep1 = tvStep1;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root, not the parent,
    // for bind; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_authentication_start, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the result pointing at the layout root; true with a null parent
      // throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationStartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's ID, so
    // later lookups are skipped and only one missing view is reported. For example, if
    // backButImage through gifAction are found but iv_voice is not, id is left as R.id.iv_voice
    // and the exception names it.
    missingId: {
      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.face_outline;
      ImageView faceOutline = ViewBindings.findChildViewById(rootView, id);
      if (faceOutline == null) {
        break missingId;
      }

      id = R.id.gif_action;
      ImageView gifAction = ViewBindings.findChildViewById(rootView, id);
      if (gifAction == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pv_count_time;
      CountTimeProgressView pvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (pvCountTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This cast runs before surface_view is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here, but only after the first eight lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.surface_view;
      NISCameraPreview surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityAuthenticationStartBinding((ConstraintLayout) rootView, backButImage,
          blurView, cameraFrameLayout, faceOutline, gifAction, ivVoice, pvCountTime, rlTitle, root,
          surfaceView, topView, tvErrorTip, tvStep1, tvTip);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry for the
    // message; it throws Resources.NotFoundException if the ID is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
