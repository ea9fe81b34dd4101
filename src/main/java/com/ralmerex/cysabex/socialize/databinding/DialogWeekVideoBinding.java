/*
 * Gives typed access to four views of the dialog_week_video layout. inflate turns the layout into
 * a view tree, and bind picks the needed children out of it by id. bind throws a
 * NullPointerException naming the first id with no matching view, and otherwise returns an
 * instance whose fields all point into that tree. rootView and root are the same ConstraintLayout.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogWeekVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView taskHeadBgImage;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final ImageView taskTitleImage;

  public DialogWeekVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout root,
      @NonNull ImageView taskHeadBgImage, @NonNull TextView taskTimeText,
      @NonNull ImageView taskTitleImage) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.root = root;
    this.taskHeadBgImage = taskHeadBgImage;
    this.taskTimeText = taskTimeText;
    this.taskTitleImage = taskTitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the XML layout params of the root
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root rather than parent.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_week_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.centerLayout;
      // findChildViewById is generic, so a view with this id that is not a ConstraintLayout fails
      // with ClassCastException here, not with the missing-id exception.
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // Runs after only the centerLayout lookup. If the root is not a ConstraintLayout, the
      // ClassCastException appears before the remaining ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new DialogWeekVideoBinding((ConstraintLayout) rootView, centerLayout, root,
          taskHeadBgImage, taskTimeText, taskTitleImage);
    }
    // id holds the lookup that returned null. If taskTimeText is absent, for example, the message
    // names R.id.taskTimeText's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
