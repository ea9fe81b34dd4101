/*
 * Exposes the views of the dialog_weekvideo_end layout as typed final fields: text views, images,
 * one button and a RoundedImageView. inflate builds the tree from that layout and calls bind. bind
 * resolves twelve children by id in a fixed order and casts the root to ConstraintLayout. It then
 * returns an instance with all fourteen fields set, or throws a NullPointerException naming the
 * first id that had no view. rootView and root are one and the same object.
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

public final class DialogWeekvideoEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * Bound from the id nextBut, not from an id spelled like this field.
   */
  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Same object as rootView; bind passes the one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Must be a RoundedImageView in the layout. A plain image view under the id smoothHead would
   * make bind throw ClassCastException.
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
  public final TextView taskTimeText;

  @NonNull
  public final ImageView taskTitleImage;

  @NonNull
  public final TextView videoIcomeText;

  @NonNull
  public final TextView videoIcomeTitle;

  @NonNull
  public final TextView videoRewardText;

  @NonNull
  public final TextView videoRewardTitle;

  public DialogWeekvideoEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull AppCompatButton nextButton,
      @NonNull ConstraintLayout root, @NonNull RoundedImageView smoothHead,
      @NonNull ImageView taskContentBg, @NonNull TextView taskDesText,
      @NonNull ImageView taskHeadBgImage, @NonNull TextView taskTimeText,
      @NonNull ImageView taskTitleImage, @NonNull TextView videoIcomeText,
      @NonNull TextView videoIcomeTitle, @NonNull TextView videoRewardText,
      @NonNull TextView videoRewardTitle) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.nextButton = nextButton;
    this.root = root;
    this.smoothHead = smoothHead;
    this.taskContentBg = taskContentBg;
    this.taskDesText = taskDesText;
    this.taskHeadBgImage = taskHeadBgImage;
    this.taskTimeText = taskTimeText;
    this.taskTitleImage = taskTitleImage;
    this.videoIcomeText = videoIcomeText;
    this.videoIcomeTitle = videoIcomeTitle;
    this.videoRewardText = videoRewardText;
    this.videoRewardTitle = videoRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekvideoEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params go unresolved and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekvideoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return parent instead of
    // the layout's root, which bind expects. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weekvideo_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any caller of inflate gets the same checks as bind: a missing view throws, and a partly
    // filled instance is never returned.
    return bind(root);
  }

  @NonNull
  public static DialogWeekvideoEndBinding bind(@NonNull View rootView) {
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

      // The cast runs after the centerLayout and nextBut lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of going to the missing-id path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.smoothHead;
      // findChildViewById infers RoundedImageView from this declaration, so a view of another
      // class with this id fails with ClassCastException at this assignment.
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

      // The four video text views are checked last. If one of them is absent, every earlier lookup
      // has already succeeded, and only that id is reported.
      id = R.id.videoIcomeText;
      TextView videoIcomeText = ViewBindings.findChildViewById(rootView, id);
      if (videoIcomeText == null) {
        break missingId;
      }

      id = R.id.videoIcomeTitle;
      TextView videoIcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoIcomeTitle == null) {
        break missingId;
      }

      id = R.id.videoRewardText;
      TextView videoRewardText = ViewBindings.findChildViewById(rootView, id);
      if (videoRewardText == null) {
        break missingId;
      }

      id = R.id.videoRewardTitle;
      TextView videoRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoRewardTitle == null) {
        break missingId;
      }

      return new DialogWeekvideoEndBinding((ConstraintLayout) rootView, centerLayout, nextButton,
          root, smoothHead, taskContentBg, taskDesText, taskHeadBgImage, taskTimeText,
          taskTitleImage, videoIcomeText, videoIcomeTitle, videoRewardText, videoRewardTitle);
    }
    // id names the lookup that failed. If videoRewardTitle is missing, for example, id is
    // R.id.videoRewardTitle, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
