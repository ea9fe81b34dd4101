/*
 * Wraps the edit-name screen's layout in one object with typed references to its back button
 * image, the ConstraintLayout holding the text field, the AppCompatEditText itself, the save and
 * title texts and a top view. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each child by ID and stops at the first one missing. The root is a LinearLayout,
 * exposed both as rootView and as rootContent.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityEditNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootContent refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final AppCompatEditText reportEdit;

  /**
   * Filled by casting the root view in bind, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  public ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButImage,
      @NonNull ConstraintLayout editLayout, @NonNull AppCompatEditText reportEdit,
      @NonNull LinearLayout rootContent, @NonNull TextView save, @NonNull TextView title,
      @NonNull View topView) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.editLayout = editLayout;
    this.reportEdit = reportEdit;
    this.rootContent = rootContent;
    this.save = save;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below so the layout root,
    // not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's ID. For example, if
    // editLayout is found but reportEdit is not, id stays R.id.reportEdit, and save, title and
    // topView are skipped.
    missingId: {
      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.reportEdit;
      AppCompatEditText reportEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportEdit == null) {
        break missingId;
      }

      // Runs after three lookups and before save is searched, so a root that is not a LinearLayout
      // throws ClassCastException only once backButImage, editLayout and reportEdit are found.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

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

      return new ActivityEditNameBinding((LinearLayout) rootView, backButImage, editLayout,
          reportEdit, rootContent, save, title, topView);
    }
    // getResourceName gives the package:id/entry form of the failing ID; an ID unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
