/*
 * Gives typed, final references to the views of the activity_publish_dynamic layout, so callers
 * need no repeated id lookups. An instance comes either from inflate, which builds the layout from
 * its resource and hands the root to bind, or from bind called directly on a root that is already
 * inflated. bind resolves twenty required child views by id in a fixed order. It either returns a
 * binding holding all of them or throws on the first one it cannot find. Each field is set once in
 * the private constructor, so an instance refers to exactly one view tree.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RawSvgaImageView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnImage;

  @NonNull
  public final SuperTextView btnPublish;

  @NonNull
  public final SuperTextView btnRandomDynamic;

  @NonNull
  public final AppCompatImageView btnVoice;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecordCancel;

  @NonNull
  public final AppCompatImageView ivRecordConfirm;

  @NonNull
  public final AppCompatImageView ivRecordDelete;

  @NonNull
  public final RelativeLayout layoutDynamicVoice;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final RecyclerView listPicture;

  @NonNull
  public final RawSvgaImageView payView;

  @NonNull
  public final RawSvgaImageView payVoice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRecordStatus;

  @NonNull
  public final Chronometer tvRecordTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before any field is assigned.
   */
  private ActivityPublishDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnImage, @NonNull SuperTextView btnPublish,
      @NonNull SuperTextView btnRandomDynamic, @NonNull AppCompatImageView btnVoice,
      @NonNull AppCompatEditText editContent, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView ivRecordCancel, @NonNull AppCompatImageView ivRecordConfirm,
      @NonNull AppCompatImageView ivRecordDelete, @NonNull RelativeLayout layoutDynamicVoice,
      @NonNull ConstraintLayout layoutVoice, @NonNull RecyclerView listPicture,
      @NonNull RawSvgaImageView payView, @NonNull RawSvgaImageView payVoice,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvContentCount,
      @NonNull AppCompatTextView tvDuration, @NonNull SuperTextView tvLocation,
      @NonNull AppCompatTextView tvRecordStatus, @NonNull Chronometer tvRecordTime) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnPublish = btnPublish;
    this.btnRandomDynamic = btnRandomDynamic;
    this.btnVoice = btnVoice;
    this.editContent = editContent;
    this.ivRecord = ivRecord;
    this.ivRecordCancel = ivRecordCancel;
    this.ivRecordConfirm = ivRecordConfirm;
    this.ivRecordDelete = ivRecordDelete;
    this.layoutDynamicVoice = layoutDynamicVoice;
    this.layoutVoice = layoutVoice;
    this.listPicture = listPicture;
    this.payView = payView;
    this.payVoice = payVoice;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvDuration = tvDuration;
    this.tvLocation = tvLocation;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTime = tvRecordTime;
  }

  /**
   * Satisfies ViewBinding by returning the root under which all the child references were found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflated root receives no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is handed
   * to parent.addView.
   */
  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving attachment to the explicit addView below, so the value returned here is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation itself checks no ids; bind does the checking and may throw.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the last step casts it; any other
   * root type throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this labelled block, id still
    // holds the view that was not found. Only the first miss in this order is reported; with both
    // btnVoice and tvDuration absent, for example, the message names btnVoice.
    missingId: {
      id = R.id.btnImage;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches; each null check routes that case to the single error path after the
      // block.
      AppCompatImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      SuperTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnRandomDynamic;
      SuperTextView btnRandomDynamic = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomDynamic == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      AppCompatImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRecordCancel;
      AppCompatImageView ivRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordCancel == null) {
        break missingId;
      }

      id = R.id.ivRecordConfirm;
      AppCompatImageView ivRecordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordConfirm == null) {
        break missingId;
      }

      id = R.id.ivRecordDelete;
      AppCompatImageView ivRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDelete == null) {
        break missingId;
      }

      id = R.id.layoutDynamicVoice;
      RelativeLayout layoutDynamicVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamicVoice == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      ConstraintLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.listPicture;
      RecyclerView listPicture = ViewBindings.findChildViewById(rootView, id);
      if (listPicture == null) {
        break missingId;
      }

      id = R.id.payView;
      RawSvgaImageView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.payVoice;
      RawSvgaImageView payVoice = ViewBindings.findChildViewById(rootView, id);
      if (payVoice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      AppCompatTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      SuperTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRecordStatus;
      AppCompatTextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      Chronometer tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new ActivityPublishDynamicBinding((ConstraintLayout) rootView, btnImage, btnPublish,
          btnRandomDynamic, btnVoice, editContent, ivRecord, ivRecordCancel, ivRecordConfirm,
          ivRecordDelete, layoutDynamicVoice, layoutVoice, listPicture, payView, payVoice, titleBar,
          tvContentCount, tvDuration, tvLocation, tvRecordStatus, tvRecordTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
