/*
 * Binds the media preview layout to typed fields: a ConstraintLayout root holding a ProgressBar, a
 * PhotoView, a TitleBar, a SuperTextView and a VideoView. inflate builds the tree from
 * activity_media_preview and calls bind. bind resolves the five child IDs in order and either
 * returns a binding or throws NullPointerException naming the first missing ID.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.luck.picture.lib.photoview.PhotoView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the layout ID loading_bar, which is spelled differently from this field; if either
   * is renamed, the lookup in bind must still use the layout's ID.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvTime;

  @NonNull
  public final VideoView videoView;

  private ActivityMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull PhotoView photoView, @NonNull TitleBar titleBar,
      @NonNull SuperTextView tvTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.photoView = photoView;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Tracks the last ID looked up, which becomes the one reported if the block is left by break.
    int id;
    missingId: {
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SuperTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMediaPreviewBinding((ConstraintLayout) rootView, loadingBar, photoView,
          titleBar, tvTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
