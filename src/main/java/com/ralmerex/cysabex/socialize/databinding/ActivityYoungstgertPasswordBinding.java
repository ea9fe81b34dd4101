/*
 * Binds the activity_youngstgert_password layout, including a custom SmsConfirmationView, to final
 * fields under a ConstraintLayout root. inflate produces the tree, and bind resolves eight
 * required children by id in declaration order, reusing the cast root as rootLayout. The binding
 * is created only when every child is present. Otherwise bind throws a NullPointerException whose
 * message names the resource of the first missing id.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.smsconfirmationview.SmsConfirmationView;

public final class ActivityYoungstgertPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBut;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Not looked up: bind fills it with the root cast to ConstraintLayout, the same object stored in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under R.id.sms_code_view, not an id spelled like this field, so the lookup must keep
   * using that layout id if either name changes.
   */
  @NonNull
  public final SmsConfirmationView smsCodeView;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final TextView titleName;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without a cast
   * error.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView updastePassword;

  public ActivityYoungstgertPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBut, @NonNull LinearLayout centerLayout,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout rootLayout,
      @NonNull SmsConfirmationView smsCodeView, @NonNull TextView titleDes,
      @NonNull TextView titleName, @NonNull View topView, @NonNull TextView updastePassword) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.centerLayout = centerLayout;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.smsCodeView = smsCodeView;
    this.titleDes = titleDes;
    this.titleName = titleName;
    this.topView = topView;
    this.updastePassword = updastePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungstgertPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungstgertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root for bind; the parent, when given, only
    // provides layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_youngstgert_password, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungstgertPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id already set to the id that was not
    // found, skipping the constructor call.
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

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after backBut,
      // centerLayout and nextBut were found but before smsCodeView is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sms_code_view;
      SmsConfirmationView smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = R.id.titleDes;
      TextView titleDes = ViewBindings.findChildViewById(rootView, id);
      if (titleDes == null) {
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

      // This is the last lookup. If only this view is missing, every earlier lookup succeeds and
      // the error names R.id.updastePassword.
      id = R.id.updastePassword;
      TextView updastePassword = ViewBindings.findChildViewById(rootView, id);
      if (updastePassword == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootLayout end up as the same object.
      return new ActivityYoungstgertPasswordBinding((ConstraintLayout) rootView, backBut,
          centerLayout, nextBut, rootLayout, smsCodeView, titleDes, titleName, topView,
          updastePassword);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
