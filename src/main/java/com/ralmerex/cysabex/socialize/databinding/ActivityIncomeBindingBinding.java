/*
 * Ties the activity_income_binding layout to fifteen typed fields: a title row, a back image,
 * several text and edit fields grouped in linear layouts, and a next button. inflate creates the
 * tree from that layout and passes its root to bind. bind looks up the fourteen child views one by
 * one and, only if all are found, hands them with the root to the constructor. The first id that
 * cannot be found ends binding with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityIncomeBindingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButImage;

  /**
   * cardEdit and nameEdit are typed as TextView, unlike numEdit, phoneEdit and typeNameEdit, so
   * callers get only TextView methods on them.
   */
  @NonNull
  public final TextView cardEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final AppCompatEditText numEdit;

  @NonNull
  public final TextView numName;

  @NonNull
  public final AppCompatEditText phoneEdit;

  /**
   * Holds the root view itself, not a child, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatEditText typeNameEdit;

  @NonNull
  public final LinearLayout typeNameLayout;

  public ActivityIncomeBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButImage, @NonNull TextView cardEdit,
      @NonNull LinearLayout inputLayout, @NonNull TextView nameEdit,
      @NonNull AppCompatButton nextBut, @NonNull AppCompatEditText numEdit,
      @NonNull TextView numName, @NonNull AppCompatEditText phoneEdit,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull View topView,
      @NonNull AppCompatEditText typeNameEdit, @NonNull LinearLayout typeNameLayout) {
    this.rootView = rootView;
    this.backButImage = backButImage;
    this.cardEdit = cardEdit;
    this.inputLayout = inputLayout;
    this.nameEdit = nameEdit;
    this.nextBut = nextBut;
    this.numEdit = numEdit;
    this.numName = numName;
    this.phoneEdit = phoneEdit;
    this.contentLayout = contentLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.typeNameEdit = typeNameEdit;
    this.typeNameLayout = typeNameLayout;
  }

  /**
   * Returns the outermost ConstraintLayout, the view to hand to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityIncomeBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent still shapes the root's layout
    // parameters, and the manual addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBindingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the absent
      // view; the checks stop at the first gap, and later views are never searched.
      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.cardEdit;
      TextView cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.numEdit;
      AppCompatEditText numEdit = ViewBindings.findChildViewById(rootView, id);
      if (numEdit == null) {
        break missingId;
      }

      id = R.id.numName;
      TextView numName = ViewBindings.findChildViewById(rootView, id);
      if (numName == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // and no missing-id message is built.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.typeNameEdit;
      AppCompatEditText typeNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (typeNameEdit == null) {
        break missingId;
      }

      id = R.id.typeNameLayout;
      LinearLayout typeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several share a type, such as
      // the TextViews and the edit texts, so a swap would still compile but bind the wrong views
      // to the fields.
      return new ActivityIncomeBindingBinding((ConstraintLayout) rootView, backButImage, cardEdit,
          inputLayout, nameEdit, nextBut, numEdit, numName, phoneEdit, contentLayout, title,
          titleLayout, topView, typeNameEdit, typeNameLayout);
    }
    // getResourceName expands the int id to the package:type/entry form, so the error shows names
    // such as id/typeNameLayout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
