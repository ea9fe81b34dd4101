/*
 * Binds the dialog_weekvideo_day layout to typed final fields so callers can reach its text, image
 * and button views directly. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up nine children by id, casts the root to ConstraintLayout, and either builds the
 * instance or throws a NullPointerException naming the first absent id. A returned instance
 * therefore has no null field, and all of its views share the one tree under rootView. root is the
 * same object as rootView.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class DialogWeekvideoDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * Looked up under the id nextBut, whose name differs from this field's.
   */
  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Same object as rootView, because both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as RoundedImageView rather than a plain ImageView. The view behind smoothHead must be
   * that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final ImageView taskContentBg;

  @NonNull
  public final TextView taskDesText;

  @NonNull
  public final ImageView taskHeadBgImage;

  @NonNull
  public final TextView taskTargetText;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final ImageView taskTitleImage;

  public DialogWeekvideoDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull AppCompatButton nextButton,
      @NonNull ConstraintLayout root, @NonNull RoundedImageView smoothHead,
      @NonNull ImageView taskContentBg, @NonNull TextView taskDesText,
      @NonNull ImageView taskHeadBgImage, @NonNull TextView taskTargetText,
      @NonNull TextView taskTimeText, @NonNull ImageView taskTitleImage) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.nextButton = nextButton;
    this.root = root;
    this.smoothHead = smoothHead;
    this.taskContentBg = taskContentBg;
    this.taskDesText = taskDesText;
    this.taskHeadBgImage = taskHeadBgImage;
    this.taskTargetText = taskTargetText;
    this.taskTimeText = taskTimeText;
    this.taskTitleImage = taskTitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekvideoDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekvideoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the view handed to bind is the layout's own root,
    // not parent. Attaching is done by addView below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weekvideo_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekvideoDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast after the centerLayout and nextBut lookups succeed. If it is not a
      // ConstraintLayout, this throws ClassCastException, not the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.smoothHead;
      // The generic findChildViewById casts at assignment. Any view found under this id must be a
      // RoundedImageView, or a ClassCastException is thrown here.
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.taskContentBg;
      ImageView taskContentBg = ViewBindings.findChildViewById(rootView, id);
      if (taskContentBg == null) {
        break missingId;
      }

      id = R.id.taskDesText;
      TextView taskDesText = ViewBindings.findChildViewById(rootView, id);
      if (taskDesText == null) {
        break missingId;
      }

      id = R.id.taskHeadBgImage;
      ImageView taskHeadBgImage = ViewBindings.findChildViewById(rootView, id);
      if (taskHeadBgImage == null) {
        break missingId;
      }

      id = R.id.taskTargetText;
      TextView taskTargetText = ViewBindings.findChildViewById(rootView, id);
      if (taskTargetText == null) {
        break missingId;
      }

      id = R.id.taskTimeText;
      TextView taskTimeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTimeText == null) {
        break missingId;
      }

      id = R.id.taskTitleImage;
      ImageView taskTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleImage == null) {
        break missingId;
      }

      return new DialogWeekvideoDayBinding((ConstraintLayout) rootView, centerLayout, nextButton,
          root, smoothHead, taskContentBg, taskDesText, taskHeadBgImage, taskTargetText,
          taskTimeText, taskTitleImage);
    }
    // id still holds the failed lookup. If taskTargetText is missing, for example, id is
    // R.id.taskTargetText, and getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
