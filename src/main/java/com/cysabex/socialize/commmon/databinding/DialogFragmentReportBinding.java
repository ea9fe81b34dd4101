/*
 * Binds the dialog_fragment_report layout to eleven typed fields: inflate creates the
 * ConstraintLayout tree and passes it to bind, which looks up nine children in order (des, des2,
 * editLayout, editSize, openAlbum, progressBarLayout, recyclerView, reportEdit and title) and
 * stops at the first one that is absent. The root fills both rootView and contentLayout.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;

public final class DialogFragmentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView description2Text;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final TextView editSizeText;

  @NonNull
  public final AppCompatButton openAlbumButton;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText reportEditText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The constructor stores the views as given without checks; bind is where their presence is
   * checked.
   */
  public DialogFragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView description2Text,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout editLayout,
      @NonNull TextView editSizeText, @NonNull AppCompatButton openAlbumButton,
      @NonNull RelativeLayout progressBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText reportEditText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.description2Text = description2Text;
    this.contentLayout = contentLayout;
    this.editLayout = editLayout;
    this.editSizeText = editSizeText;
    this.openAlbumButton = openAlbumButton;
    this.progressBarLayout = progressBarLayout;
    this.recyclerView = recyclerView;
    this.reportEditText = reportEditText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with a parent it only takes layout params from it, and
    // attachToParent true then adds the root by hand, which needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so the error names the earliest missing
    // view even if later ones are missing too.
    missingId: {
      id = R.id.des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.des2;
      TextView description2Text = ViewBindings.findChildViewById(rootView, id);
      if (description2Text == null) {
        break missingId;
      }

      // Unlike the other fields, contentLayout comes from a cast of the root rather than a lookup,
      // so it has no id to fail on.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.editLayout;
      // The lookup's generic return is cast to the declared type, so a view with this id that
      // isn't a ConstraintLayout throws ClassCastException, not the missing-view error.
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editSize;
      TextView editSizeText = ViewBindings.findChildViewById(rootView, id);
      if (editSizeText == null) {
        break missingId;
      }

      id = R.id.openAlbum;
      AppCompatButton openAlbumButton = ViewBindings.findChildViewById(rootView, id);
      if (openAlbumButton == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      RelativeLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportEdit;
      AppCompatEditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      id = R.id.title;
      // title is typed here as AppCompatTextView, narrower than the TextView used for des and
      // des2.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow field order, with contentLayout passed as the same object as rootView.
      return new DialogFragmentReportBinding((ConstraintLayout) rootView, descriptionText,
          description2Text, contentLayout, editLayout, editSizeText, openAlbumButton,
          progressBarLayout, recyclerView, reportEditText, titleText);
    }
    // Example: with des and des2 present but editLayout absent, the break leaves id as
    // R.id.editLayout and the thrown NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
