/*
 * Wraps the edit-signature screen's layout in one object with typed references to its back button
 * image, the ConstraintLayout holding the text field, the AppCompatEditText, a TextView named
 * editSize, the save and title texts and a top view. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves every child by ID in a fixed order and stops at the first
 * one missing. The constructor only stores what bind found. The root is a LinearLayout, exposed
 * both as rootView and as rootContent.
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

public final class ActivityEditSignatureBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootContent points at this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView editSize;

  @NonNull
  public final AppCompatEditText reportEdit;

  /**
   * bind fills this by casting the root view, with no ID lookup.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  public ActivityEditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButImage, @NonNull ConstraintLayout editLayout,
      @NonNull TextView editSize, @NonNull AppCompatEditText reportEdit,
      @NonNull LinearLayout rootContent, @NonNull TextView save, @NonNull TextView title,
      @NonNull View topView) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.editLayout = editLayout;
    this.editSize = editSize;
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
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root for bind, while
    // a non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the bound root intact; true with a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the view that failed. For example, if backButImage, editLayout and
    // editSize are found but reportEdit is missing, id is R.id.reportEdit, and the message names
    // it while save, title and topView are never searched.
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

      id = R.id.editSize;
      TextView editSize = ViewBindings.findChildViewById(rootView, id);
      if (editSize == null) {
        break missingId;
      }

      id = R.id.reportEdit;
      AppCompatEditText reportEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportEdit == null) {
        break missingId;
      }

      // The cast runs after four lookups and before save, so a root that is not a LinearLayout
      // throws ClassCastException only after those four views are found.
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

      return new ActivityEditSignatureBinding((LinearLayout) rootView, backButImage, editLayout,
          editSize, reportEdit, rootContent, save, title, topView);
    }
    // Reports the ID by its full package:id/entry resource name; an ID the view's resources don't
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
