/*
 * Wraps the edit-tag screen's layout in one object with typed references to its back button image,
 * RecyclerView, title text and top view, plus the root LinearLayout under two names. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID and stops
 * at the first one missing. The constructor only stores the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityEditTagBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as rootContent, so both fields refer to the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  public ActivityEditTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButImage,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootContent,
      @NonNull TextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.recyclerView = recyclerView;
    this.rootContent = rootContent;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind; attachment, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.activity_edit_tag, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first missing view ends the block with id still holding its ID. For example, if
    // recyclerView is absent, id is R.id.recyclerView and title and topView are not searched.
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

      // A root that is not a LinearLayout throws ClassCastException here, after backButImage and
      // recyclerView are found.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityEditTagBinding((LinearLayout) rootView, backButImage, recyclerView,
          rootContent, title, topView);
    }
    // Converts the failing ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
