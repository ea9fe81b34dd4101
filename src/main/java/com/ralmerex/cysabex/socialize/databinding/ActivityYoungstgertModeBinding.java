/*
 * Gives typed access to the views of the activity_youngstgert_mode layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the tree and route it to bind. bind fetches the
 * eight required children by id, casts the root once for rootLayout, and constructs the binding
 * only if every lookup returned a view. A missing child ends the lookups at that id and produces a
 * NullPointerException carrying its resource name.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityYoungstgertModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBut;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView modeSwitch;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Not found by id: bind assigns it the root cast to ConstraintLayout, which is the same object
   * rootView holds.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A constraint Group is itself a View in the tree, so it is looked up like any other child and
   * is just as required.
   */
  @NonNull
  public final Group titleBarGroup;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleName;

  /**
   * Typed as a plain View, so any view class under the topView id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View topView;

  public ActivityYoungstgertModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBut, @NonNull LinearLayout centerLayout,
      @NonNull TextView modeSwitch, @NonNull AppCompatButton nextBut,
      @NonNull ConstraintLayout rootLayout, @NonNull Group titleBarGroup,
      @NonNull ImageView titleImage, @NonNull TextView titleName, @NonNull View topView) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.centerLayout = centerLayout;
    this.modeSwitch = modeSwitch;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.titleBarGroup = titleBarGroup;
    this.titleImage = titleImage;
    this.titleName = titleName;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungstgertModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungstgertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root instead of the parent, and
    // bind needs that root; a given parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_youngstgert_mode, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungstgertModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBut;
      AppCompatImageView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.modeSwitch;
      TextView modeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitch == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after backBut,
      // centerLayout, modeSwitch and nextBut have already been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleBarGroup;
      Group titleBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGroup == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object as
      // rootLayout.
      return new ActivityYoungstgertModeBinding((ConstraintLayout) rootView, backBut, centerLayout,
          modeSwitch, nextBut, rootLayout, titleBarGroup, titleImage, titleName, topView);
    }
    // Reached only through a break, with id holding the first id in lookup order that had no view.
    // For example, it holds R.id.titleName when titleBarGroup and titleImage exist but titleName
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
