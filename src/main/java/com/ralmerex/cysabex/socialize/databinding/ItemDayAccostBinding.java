/*
 * Binds the item_day_accost layout: two TextViews, an ImageView and a RoundedImageView under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id in order and stops at the first one it cannot find, throwing with that id's resource
 * name. On success the constructor stores all five references, and getRoot returns the root.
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
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ItemDayAccostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView isChecked;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView smoothHead;

  public ItemDayAccostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull ImageView isChecked, @NonNull TextView name, @NonNull RoundedImageView smoothHead) {
    this.rootView = rootView;
    this.des = des;
    this.isChecked = isChecked;
    this.name = name;
    this.smoothHead = smoothHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayAccostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only way the root joins parent; passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_day_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayAccostBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup; if des is found but isChecked is not, the exception names
    // isChecked and no later lookup runs.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.isChecked;
      ImageView isChecked = ViewBindings.findChildViewById(rootView, id);
      if (isChecked == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemDayAccostBinding((ConstraintLayout) rootView, des, isChecked, name,
          smoothHead);
    }
    // Only a break reaches this point; getResourceName turns the failed id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
