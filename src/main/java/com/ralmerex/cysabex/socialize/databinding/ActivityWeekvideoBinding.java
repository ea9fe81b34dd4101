/*
 * Holds typed references to the views of the activity_weekvideo layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * once every lookup has succeeded. If any child is absent, bind stops at that id and throws a
 * NullPointerException naming its resource. All fields are final and set once in the constructor,
 * so a binding keeps the same view references for its lifetime.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ActivityWeekvideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills both this field and
   * rootLayout with the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final ConstraintLayout incomeLayout;

  /**
   * rootLayout is not looked up by id: bind casts the root itself and passes it here as well, so
   * it is the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout showViewLayout;

  /**
   * The field's declared type sets the rule: the view with this id in the layout must be a
   * RoundedImageView or a subclass, or bind fails with a ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final ImageView tagImage;

  /**
   * bind looks up all four targetImage views first, then all four targetProgress bars, then all
   * four targetText views; so if targetImage4 and targetText1 are both absent, the error names
   * targetImage4.
   */
  @NonNull
  public final ImageView targetImage1;

  @NonNull
  public final ImageView targetImage2;

  @NonNull
  public final ImageView targetImage3;

  @NonNull
  public final ImageView targetImage4;

  @NonNull
  public final ProgressBar targetProgress1;

  @NonNull
  public final ProgressBar targetProgress2;

  @NonNull
  public final ProgressBar targetProgress3;

  @NonNull
  public final ProgressBar targetProgress4;

  @NonNull
  public final TextView targetText1;

  @NonNull
  public final TextView targetText2;

  @NonNull
  public final TextView targetText3;

  @NonNull
  public final TextView targetText4;

  @NonNull
  public final ImageView taskContentBg;

  @NonNull
  public final TextView taskDesText;

  @NonNull
  public final ImageView taskHeadBgImage;

  @NonNull
  public final ImageView taskHeadLine;

  @NonNull
  public final ImageView taskLastWeekIncome;

  @NonNull
  public final ImageView taskRult;

  @NonNull
  public final TextView taskTargetText;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final ImageView taskTitleImage;

  public ActivityWeekvideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButImage,
      @NonNull ConstraintLayout incomeLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout showViewLayout,
      @NonNull RoundedImageView smoothHead, @NonNull ImageView tagImage,
      @NonNull ImageView targetImage1, @NonNull ImageView targetImage2,
      @NonNull ImageView targetImage3, @NonNull ImageView targetImage4,
      @NonNull ProgressBar targetProgress1, @NonNull ProgressBar targetProgress2,
      @NonNull ProgressBar targetProgress3, @NonNull ProgressBar targetProgress4,
      @NonNull TextView targetText1, @NonNull TextView targetText2,
      @NonNull TextView targetText3, @NonNull TextView targetText4,
      @NonNull ImageView taskContentBg, @NonNull TextView taskDesText,
      @NonNull ImageView taskHeadBgImage, @NonNull ImageView taskHeadLine,
      @NonNull ImageView taskLastWeekIncome, @NonNull ImageView taskRult,
      @NonNull TextView taskTargetText, @NonNull TextView taskTimeText,
      @NonNull ImageView taskTitleImage) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.incomeLayout = incomeLayout;
    this.rootLayout = rootLayout;
    this.showViewLayout = showViewLayout;
    this.smoothHead = smoothHead;
    this.tagImage = tagImage;
    this.targetImage1 = targetImage1;
    this.targetImage2 = targetImage2;
    this.targetImage3 = targetImage3;
    this.targetImage4 = targetImage4;
    this.targetProgress1 = targetProgress1;
    this.targetProgress2 = targetProgress2;
    this.targetProgress3 = targetProgress3;
    this.targetProgress4 = targetProgress4;
    this.targetText1 = targetText1;
    this.targetText2 = targetText2;
    this.targetText3 = targetText3;
    this.targetText4 = targetText4;
    this.taskContentBg = taskContentBg;
    this.taskDesText = taskDesText;
    this.taskHeadBgImage = taskHeadBgImage;
    this.taskHeadLine = taskHeadLine;
    this.taskLastWeekIncome = taskLastWeekIncome;
    this.taskRult = taskRult;
    this.taskTargetText = taskTargetText;
    this.taskTimeText = taskTimeText;
    this.taskTitleImage = taskTitleImage;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view of the layout, which is the view a host
   * adds to its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached, and the layout_ attributes on its XML element
   * are not turned into layout parameters.
   */
  @NonNull
  public static ActivityWeekvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The parent is supplied only so the inflater
    // can build matching layout parameters. Attaching is done by hand below so that bind receives
    // this layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_weekvideo, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child missing from the layout makes this throw, so removing an id from the XML
    // shows up as soon as the layout is inflated.
    return bind(root);
  }

  @NonNull
  public static ActivityWeekvideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control leaves the labeled block,
    // id still holds the id that was not found.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error at
    // the end; only the path on which every lookup succeeded returns.
    missingId: {
      id = R.id.backButImage;
      // Searches the root's descendants for the id. The result type comes from the variable, so a
      // view of a different class under this id causes a ClassCastException.
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.incomeLayout;
      ConstraintLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, but only after
      // backButImage and incomeLayout were found; a missing view among those two is reported
      // first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.showViewLayout;
      ConstraintLayout showViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (showViewLayout == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.targetImage1;
      ImageView targetImage1 = ViewBindings.findChildViewById(rootView, id);
      if (targetImage1 == null) {
        break missingId;
      }

      id = R.id.targetImage2;
      ImageView targetImage2 = ViewBindings.findChildViewById(rootView, id);
      if (targetImage2 == null) {
        break missingId;
      }

      id = R.id.targetImage3;
      ImageView targetImage3 = ViewBindings.findChildViewById(rootView, id);
      if (targetImage3 == null) {
        break missingId;
      }

      id = R.id.targetImage4;
      ImageView targetImage4 = ViewBindings.findChildViewById(rootView, id);
      if (targetImage4 == null) {
        break missingId;
      }

      id = R.id.targetProgress1;
      ProgressBar targetProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress1 == null) {
        break missingId;
      }

      id = R.id.targetProgress2;
      ProgressBar targetProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress2 == null) {
        break missingId;
      }

      id = R.id.targetProgress3;
      ProgressBar targetProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress3 == null) {
        break missingId;
      }

      id = R.id.targetProgress4;
      ProgressBar targetProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress4 == null) {
        break missingId;
      }

      id = R.id.targetText1;
      TextView targetText1 = ViewBindings.findChildViewById(rootView, id);
      if (targetText1 == null) {
        break missingId;
      }

      id = R.id.targetText2;
      TextView targetText2 = ViewBindings.findChildViewById(rootView, id);
      if (targetText2 == null) {
        break missingId;
      }

      id = R.id.targetText3;
      TextView targetText3 = ViewBindings.findChildViewById(rootView, id);
      if (targetText3 == null) {
        break missingId;
      }

      id = R.id.targetText4;
      TextView targetText4 = ViewBindings.findChildViewById(rootView, id);
      if (targetText4 == null) {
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

      id = R.id.taskHeadLine;
      ImageView taskHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (taskHeadLine == null) {
        break missingId;
      }

      id = R.id.taskLastWeekIncome;
      ImageView taskLastWeekIncome = ViewBindings.findChildViewById(rootView, id);
      if (taskLastWeekIncome == null) {
        break missingId;
      }

      id = R.id.taskRult;
      ImageView taskRult = ViewBindings.findChildViewById(rootView, id);
      if (taskRult == null) {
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

      // rootView2 is passed twice, once as rootView and once as rootLayout, and the 26 looked-up
      // children follow in constructor order.
      return new ActivityWeekvideoBinding(rootView2, backButImage, incomeLayout, rootView2,
          showViewLayout, smoothHead, tagImage, targetImage1, targetImage2, targetImage3,
          targetImage4, targetProgress1, targetProgress2, targetProgress3, targetProgress4,
          targetText1, targetText2, targetText3, targetText4, taskContentBg, taskDesText,
          taskHeadBgImage, taskHeadLine, taskLastWeekIncome, taskRult, taskTargetText,
          taskTimeText, taskTitleImage);
    }
    // Reached only through a break. Example: if targetProgress3 is the first absent view, every
    // earlier lookup succeeded and id still holds R.id.targetProgress3. getResourceName then turns
    // it into a string of the form package:id/targetProgress3, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
