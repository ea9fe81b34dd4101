/*
 * Binds an image or video message item layout. A LinearLayout root contains an integral group (an
 * ImageView, a TextView and their LinearLayout), duration and message TextViews, three
 * AppCompatImageViews, a CircularProgressIndicator and a ConstraintLayout. Both inflate overloads
 * end in bind, which resolves all ten children in field order and throws a NullPointerException
 * naming the first missing id. The root has no public field and is cast only when the instance is
 * built.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageThumbnailViewHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; none of the public fields refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView czyIntegralImage;

  @NonNull
  public final LinearLayout czyIntegralLayout;

  @NonNull
  public final TextView czyIntegralText;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatImageView playIcon;

  /**
   * Typed as the Material CircularProgressIndicator, so the layout must declare that class or a
   * subclass for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView progressBarInsideIcon;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  private FunChatMessageThumbnailViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView czyIntegralImage, @NonNull LinearLayout czyIntegralLayout,
      @NonNull TextView czyIntegralText, @NonNull TextView duration, @NonNull TextView message,
      @NonNull AppCompatImageView playIcon, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon, @NonNull AppCompatImageView thumbnail,
      @NonNull ConstraintLayout thumbnailLayout) {
    this.rootView = rootView;
    this.czyIntegralImage = czyIntegralImage;
    this.czyIntegralLayout = czyIntegralLayout;
    this.czyIntegralText = czyIntegralText;
    this.duration = duration;
    this.message = message;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
    this.thumbnail = thumbnail;
    this.thumbnailLayout = thumbnailLayout;
  }

  /**
   * Declared with the LinearLayout return type, narrowing the View that ViewBinding.getRoot
   * specifies, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are built, so the root's width and height attributes
    // from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is a separate addView step that
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.fun_chat_message_thumbnail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageThumbnailViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ten lookups follow in field order. Each reassigns id before searching, so a break leaves
      // id naming the view that was missing.
      id = R.id.czyIntegralImage;
      ImageView czyIntegralImage = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralImage == null) {
        break missingId;
      }

      id = R.id.czyIntegralLayout;
      LinearLayout czyIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralLayout == null) {
        break missingId;
      }

      id = R.id.czyIntegralText;
      TextView czyIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralText == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // From here the ids are snake case while fields stay camel case; the R.id constant decides
      // which view is bound.
      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      // Last check; once thumbnailLayout is found, every required child exists.
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root of another type throws ClassCastException
      // after all ten children were found.
      return new FunChatMessageThumbnailViewHolderBinding((LinearLayout) rootView,
          czyIntegralImage, czyIntegralLayout, czyIntegralText, duration, message, playIcon,
          progressBar, progressBarInsideIcon, thumbnail, thumbnailLayout);
    }
    // Example: if message and play_icon are both absent, checks stop at message, the fifth lookup,
    // and only that name appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
