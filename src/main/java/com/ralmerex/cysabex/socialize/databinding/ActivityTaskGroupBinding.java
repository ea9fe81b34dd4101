/*
 * Builds a typed holder for the task group layout's views. An inflate call loads the layout and
 * passes its root to bind. Bind finds each required descendant by id and constructs the holder, or
 * throws a NullPointerException naming the first missing id. The root is stored as both rootLayout
 * and rootContainer.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityTaskGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  public ActivityTaskGroupBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backButImage, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView titleText,
      @NonNull LinearLayout titleLayout, @NonNull View topView) {
    this.rootLayout = rootLayout;
    this.backButImage = backButImage;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so after a break id identifies the first view that was not
    // found.
    missingId: {
      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses rootView itself instead of an id lookup and leaves id unchanged. A
      // non-ConstraintLayout root causes a ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      // rootView is passed for both rootLayout and rootContainer, making them one object.
      return new ActivityTaskGroupBinding((ConstraintLayout) rootView, backButImage, recyclerView,
          rootContainer, titleText, titleLayout, topView);
    }
    // Turns the int id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
