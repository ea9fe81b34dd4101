/*
 * Binds the views of the activity_p2p_beauty layout to typed final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required child by id and
 * constructs the binding only if all are found; otherwise it throws with the name of the first
 * missing id. The root must be a ConstraintLayout, and both getRoot and the container field expose
 * it.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meihu.beauty.views.MeiHuBeautyControl;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class ActivityP2pBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MeiHuBeautyControl fuView;

  @NonNull
  public final NERtcVideoView localUser;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  private ActivityP2pBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButImage, @NonNull ConstraintLayout container,
      @NonNull MeiHuBeautyControl fuView, @NonNull NERtcVideoView localUser,
      @NonNull TextView title, @NonNull LinearLayout titleLayout, @NonNull View topView) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.container = container;
    this.fuView = fuView;
    this.localUser = localUser;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply the root's layout parameters, while
    // addView below does the attach. If attachToParent is true with a null parent, the call fails
    // in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_p2p_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pBeautyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so a break out of this block leaves id on the
    // first missing view, in the order written.
    missingId: {
      id = R.id.backButImage;
      ImageButton backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and it runs only after
      // backButImage has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fuView;
      MeiHuBeautyControl fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      id = R.id.localUser;
      NERtcVideoView localUser = ViewBindings.findChildViewById(rootView, id);
      if (localUser == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityP2pBeautyBinding((ConstraintLayout) rootView, backButImage, container,
          fuView, localUser, title, titleLayout, topView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing title view yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
