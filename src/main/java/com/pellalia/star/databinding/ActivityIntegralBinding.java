/*
 * Binds the integral screen layout, R.layout.activity_integral, to fourteen typed child views.
 * They are an avatar, a RawSvgaImageView, several text views, a task area with three task texts
 * and three SuperTextView statuses, and a TitleBar. inflate builds the tree and passes its root to
 * bind, which finds every child by ID in a fixed order and only then calls the private
 * constructor. A missing view makes bind throw with that view's resource name, so a returned
 * binding has no null fields.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.RawSvgaImageView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutTask;

  @NonNull
  public final RawSvgaImageView pagView;

  /**
   * Field names are camelCase while some IDs are not: taskTitle comes from R.id.task_title and
   * tvBeans from R.id.tv_beans, so search by the ID name when changing the XML.
   */
  @NonNull
  public final AppCompatTextView taskTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBeans;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * tvTask1 to tvTask3 and tvTaskStatus1 to tvTaskStatus3 are looked up separately, each under its
   * own ID, so all six must exist in the layout.
   */
  @NonNull
  public final AppCompatTextView tvTask1;

  @NonNull
  public final AppCompatTextView tvTask2;

  @NonNull
  public final AppCompatTextView tvTask3;

  @NonNull
  public final SuperTextView tvTaskStatus1;

  @NonNull
  public final SuperTextView tvTaskStatus2;

  @NonNull
  public final SuperTextView tvTaskStatus3;

  /**
   * Private and only called from bind after every argument was checked for null.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layoutTask,
      @NonNull RawSvgaImageView pagView, @NonNull AppCompatTextView taskTitle,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvBeans,
      @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvTask1, @NonNull AppCompatTextView tvTask2,
      @NonNull AppCompatTextView tvTask3, @NonNull SuperTextView tvTaskStatus1,
      @NonNull SuperTextView tvTaskStatus2, @NonNull SuperTextView tvTaskStatus3) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutTask = layoutTask;
    this.pagView = pagView;
    this.taskTitle = taskTitle;
    this.titleBar = titleBar;
    this.tvBeans = tvBeans;
    this.tvIntegral = tvIntegral;
    this.tvNickName = tvNickName;
    this.tvTask1 = tvTask1;
    this.tvTask2 = tvTask2;
    this.tvTask3 = tvTask3;
    this.tvTaskStatus1 = tvTaskStatus1;
    this.tvTaskStatus2 = tvTaskStatus2;
    this.tvTaskStatus3 = tvTaskStatus3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; the optional attach on the next
    // lines needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen lookups sets id first, and the first null exits the block, leaving
    // later views unchecked. If ivAvatar through tvNickName exist but tvTask1 does not, the block
    // exits at the ninth lookup and the error names tvTask1 even if tvTask2 is also missing.
    missingId: {
      id = R.id.ivAvatar;
      // The assignment casts the generic result to RadiusImageView; a view of another type under
      // this ID throws ClassCastException instead of reaching the error path.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      ConstraintLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.pagView;
      RawSvgaImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.task_title;
      AppCompatTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTask1;
      AppCompatTextView tvTask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask1 == null) {
        break missingId;
      }

      id = R.id.tvTask2;
      AppCompatTextView tvTask2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask2 == null) {
        break missingId;
      }

      id = R.id.tvTask3;
      AppCompatTextView tvTask3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTask3 == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus1;
      SuperTextView tvTaskStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus1 == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus2;
      SuperTextView tvTaskStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus2 == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus3;
      SuperTextView tvTaskStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus3 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, ivAvatar, layoutTask, pagView,
          taskTitle, titleBar, tvBeans, tvIntegral, tvNickName, tvTask1, tvTask2, tvTask3,
          tvTaskStatus1, tvTaskStatus2, tvTaskStatus3);
    }
    // getResourceName turns the stored int into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
