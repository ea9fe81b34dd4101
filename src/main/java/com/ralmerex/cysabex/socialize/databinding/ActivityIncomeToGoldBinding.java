/*
 * Holds typed references to the views of the activity_income_to_gold layout, so callers do not
 * have to look them up by id again. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. Otherwise it passes every view to the
 * constructor, and the final fields stay fixed after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

/**
 * Every field points into one inflated tree, and the fields are final, so a view swapped into that
 * tree later is never seen through this binding.
 */
public final class ActivityIncomeToGoldBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts whatever root it receives to ConstraintLayout, so a
   * layout whose top element is another type fails with a ClassCastException instead of binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aliContent;

  @NonNull
  public final ImageView aliImage;

  @NonNull
  public final ConstraintLayout aliLayout;

  @NonNull
  public final TextView aliTitle;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final TextView bankContent;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final TextView endBut;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Not found by id: bind gives it the same root object it passes as rootView, so both fields
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView toDes;

  @NonNull
  public final ConstraintLayout toLayout;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final LinearLayout toTypeLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout typeWxLayout;

  @NonNull
  public final TextView updateAli;

  @NonNull
  public final TextView updateBank;

  @NonNull
  public final ImageView wxCheckBox;

  @NonNull
  public final TextView wxContent;

  @NonNull
  public final ImageView wxImage;

  @NonNull
  public final TextView wxTitle;

  /**
   * Stores each argument in the matching field and does no lookups or null checks; bind checks
   * each view before calling this, so a direct caller must make sure nothing passed is null.
   */
  public ActivityIncomeToGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliContent, @NonNull ImageView aliImage,
      @NonNull ConstraintLayout aliLayout, @NonNull TextView aliTitle,
      @NonNull ImageView backButImage, @NonNull TextView bankContent,
      @NonNull ImageView bankImage, @NonNull ConstraintLayout bankLayout,
      @NonNull TextView bankTitle, @NonNull TextView endBut, @NonNull ImageView image,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout, @NonNull TextView toDes,
      @NonNull ConstraintLayout toLayout, @NonNull TextView toTitle,
      @NonNull LinearLayout toTypeLayout, @NonNull View topView,
      @NonNull ConstraintLayout typeWxLayout, @NonNull TextView updateAli,
      @NonNull TextView updateBank, @NonNull ImageView wxCheckBox, @NonNull TextView wxContent,
      @NonNull ImageView wxImage, @NonNull TextView wxTitle) {
    this.rootView = rootView;
    this.aliContent = aliContent;
    this.aliImage = aliImage;
    this.aliLayout = aliLayout;
    this.aliTitle = aliTitle;
    this.backButImage = backButImage;
    this.bankContent = bankContent;
    this.bankImage = bankImage;
    this.bankLayout = bankLayout;
    this.bankTitle = bankTitle;
    this.endBut = endBut;
    this.image = image;
    this.nextBut = nextBut;
    this.contentLayout = contentLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toDes = toDes;
    this.toLayout = toLayout;
    this.toTitle = toTitle;
    this.toTypeLayout = toTypeLayout;
    this.topView = topView;
    this.typeWxLayout = typeWxLayout;
    this.updateAli = updateAli;
    this.updateBank = updateBank;
    this.wxCheckBox = wxCheckBox;
    this.wxContent = wxContent;
    this.wxImage = wxImage;
    this.wxTitle = wxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityIncomeToGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false even when attachToParent is true, so parent is only used to
   * generate the root's layout params and the root is then added by hand; attachToParent set to
   * true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityIncomeToGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_to_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a required view is missing, the root is
    // already inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the views in the order of the constructor's parameters and stops at the first miss, so
   * when several views are absent only the earliest is reported.
   */
  @NonNull
  public static ActivityIncomeToGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so at a break it still holds the id that failed; with
    // aliContent found and aliImage absent, the break leaves id equal to R.id.aliImage.
    missingId: {
      id = R.id.aliContent;
      TextView aliContent = ViewBindings.findChildViewById(rootView, id);
      if (aliContent == null) {
        break missingId;
      }

      id = R.id.aliImage;
      ImageView aliImage = ViewBindings.findChildViewById(rootView, id);
      if (aliImage == null) {
        break missingId;
      }

      id = R.id.aliLayout;
      ConstraintLayout aliLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliLayout == null) {
        break missingId;
      }

      id = R.id.aliTitle;
      TextView aliTitle = ViewBindings.findChildViewById(rootView, id);
      if (aliTitle == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.bankContent;
      TextView bankContent = ViewBindings.findChildViewById(rootView, id);
      if (bankContent == null) {
        break missingId;
      }

      id = R.id.bankImage;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bankLayout;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      TextView bankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.endBut;
      TextView endBut = ViewBindings.findChildViewById(rootView, id);
      if (endBut == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup; it comes after the nextBut check, so a
      // missing earlier view is reported as a NullPointerException before a root of the wrong type
      // raises a ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toDes;
      TextView toDes = ViewBindings.findChildViewById(rootView, id);
      if (toDes == null) {
        break missingId;
      }

      // The toLayout field is filled from the id R.id.toLayuout; look for that spelling in the
      // layout, not toLayout.
      id = R.id.toLayuout;
      ConstraintLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.toTitle;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      id = R.id.toTypeLayout;
      LinearLayout toTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toTypeLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.typeWxLayout;
      ConstraintLayout typeWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeWxLayout == null) {
        break missingId;
      }

      id = R.id.updateAli;
      TextView updateAli = ViewBindings.findChildViewById(rootView, id);
      if (updateAli == null) {
        break missingId;
      }

      id = R.id.updateBank;
      TextView updateBank = ViewBindings.findChildViewById(rootView, id);
      if (updateBank == null) {
        break missingId;
      }

      id = R.id.wxCheckBox;
      ImageView wxCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckBox == null) {
        break missingId;
      }

      id = R.id.wxContent;
      TextView wxContent = ViewBindings.findChildViewById(rootView, id);
      if (wxContent == null) {
        break missingId;
      }

      id = R.id.wxImage;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.wxTitle;
      TextView wxTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have found a view, so none of the arguments is null.
      return new ActivityIncomeToGoldBinding((ConstraintLayout) rootView, aliContent, aliImage,
          aliLayout, aliTitle, backButImage, bankContent, bankImage, bankLayout, bankTitle, endBut,
          image, nextBut, contentLayout, title, titleLayout, toDes, toLayout, toTitle, toTypeLayout,
          topView, typeWxLayout, updateAli, updateBank, wxCheckBox, wxContent, wxImage, wxTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A miss is thrown rather than returned as null, so a caller never gets a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
