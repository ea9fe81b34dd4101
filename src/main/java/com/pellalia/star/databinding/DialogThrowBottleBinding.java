/*
 * Holds typed references to the views of the dialog_throw_bottle layout: a LinearLayout root with
 * three SuperTextView buttons, an edit box, an avatar, a sex icon and several text views. Both
 * inflate overloads inflate the layout without attaching it and end in bind; callers that already
 * have the view tree can call bind directly. bind looks up each required child by id in a fixed
 * order and builds the binding only when all ten are found. Otherwise it throws, naming the first
 * id it could not find. All fields are final and set once in the private constructor, so a binding
 * keeps referring to the same view objects.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogThrowBottleBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnCancel;

  @NonNull
  public final SuperTextView btnRandomTopic;

  @NonNull
  public final SuperTextView btnThrowBottle;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree
   * before calling it.
   */
  private DialogThrowBottleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnCancel,
      @NonNull SuperTextView btnRandomTopic, @NonNull SuperTextView btnThrowBottle,
      @NonNull AppCompatEditText editContent, @NonNull AvatarImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvContentCount, @NonNull SuperTextView tvLocation,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRandomTopic = btnRandomTopic;
    this.btnThrowBottle = btnThrowBottle;
    this.editContent = editContent;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvContentCount = tvContentCount;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogThrowBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThrowBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the root stays a
    // separate View that bind can cast. The parent is still passed so that the root gets layout
    // params matching it.
    View root = inflater.inflate(R.layout.dialog_throw_bottle, parent, false);
    // Attaching is done by hand here. A true flag with a null parent throws a NullPointerException
    // at addView, so callers must pass a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThrowBottleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. For example, if btnCancel is present and btnRandomTopic is absent, id is left at
      // R.id.btnRandomTopic.
      id = R.id.btnCancel;
      SuperTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRandomTopic;
      SuperTextView btnRandomTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomTopic == null) {
        break missingId;
      }

      id = R.id.btnThrowBottle;
      SuperTextView btnThrowBottle = ViewBindings.findChildViewById(rootView, id);
      if (btnThrowBottle == null) {
        break missingId;
      }

      id = R.id.editContent;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      AppCompatTextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      SuperTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast then throws ClassCastException if
      // the root of the passed tree is not a LinearLayout.
      return new DialogThrowBottleBinding((LinearLayout) rootView, btnCancel, btnRandomTopic,
          btnThrowBottle, editContent, ivAvatar, ivSex, tvAge, tvContentCount, tvLocation,
          tvNickName);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into package:type/entry form, so in the example above the message ends in id/btnRandomTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
