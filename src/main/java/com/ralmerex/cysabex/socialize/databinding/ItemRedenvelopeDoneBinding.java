/*
 * Holds typed references to the views of the item_redenvelope_done layout: a root container, an
 * avatar image and four text fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * The root must be a ConstraintLayout, because bind casts it before any lookup, and rootView and
 * rootContainer both refer to that same object.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ItemRedenvelopeDoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userGold;

  @NonNull
  public final TextView userGood;

  @NonNull
  public final TextView userName;

  public ItemRedenvelopeDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView time,
      @NonNull RoundedImageView userAvatar, @NonNull TextView userGold, @NonNull TextView userGood,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.time = time;
    this.userAvatar = userAvatar;
    this.userGold = userGold;
    this.userGood = userGood;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedenvelopeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redenvelope_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The userGold field is filled from the view whose id is R.id.userGlod.
      id = R.id.userGlod;
      TextView userGold = ViewBindings.findChildViewById(rootView, id);
      if (userGold == null) {
        break missingId;
      }

      id = R.id.userGood;
      TextView userGood = ViewBindings.findChildViewById(rootView, id);
      if (userGood == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemRedenvelopeDoneBinding((ConstraintLayout) rootView, rootContainer, time,
          userAvatar, userGold, userGood, userName);
    }
    // id holds the last id tried, so the message names the first missing view; for example, if
    // time is found but userAvatar is absent, the name of R.id.userAvatar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
