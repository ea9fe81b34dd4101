/*
 * Holds typed references to the views of the activity_login_phone layout, including a custom
 * FormattedEditText and an SmsConfirmationView. inflate builds the tree and passes its root to
 * bind. bind looks up the 13 required children by id and throws a NullPointerException with the
 * name of the first id it cannot find. Otherwise it gives every view to the constructor, so a
 * binding returned by bind has no null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.ralmerex.cysabex.socialize.widget.edit.phone.FormattedEditText;
import com.cysabex.socialize.commmon.widget.smsconfirmationview.SmsConfirmationView;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBut;

  /**
   * findChildViewById returns whatever type the assignment asks for, so the element under
   * editPhone must be a FormattedEditText or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FormattedEditText editPhone;

  @NonNull
  public final ConstraintLayout editPhoneLayout;

  @NonNull
  public final LinearLayout msgCodeLayout;

  @NonNull
  public final TextView msgHintText;

  @NonNull
  public final AppCompatTextView msgTitle;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final AppCompatTextView phoneTextTitle;

  @NonNull
  public final AppCompatTextView phoneTitle;

  /**
   * Set by bind to the same object as rootView, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView settingsBut;

  /**
   * Bound from the snake_case id sms_code_view, while the other views use camelCase ids.
   */
  @NonNull
  public final SmsConfirmationView smsCodeView;

  @NonNull
  public final View topView;

  /**
   * Only copies references; bind is what makes sure each one was found before this is called.
   */
  public ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBut, @NonNull FormattedEditText editPhone,
      @NonNull ConstraintLayout editPhoneLayout, @NonNull LinearLayout msgCodeLayout,
      @NonNull TextView msgHintText, @NonNull AppCompatTextView msgTitle,
      @NonNull AppCompatButton nextBut, @NonNull TextView phoneCode,
      @NonNull AppCompatTextView phoneTextTitle, @NonNull AppCompatTextView phoneTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView settingsBut,
      @NonNull SmsConfirmationView smsCodeView, @NonNull View topView) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.editPhone = editPhone;
    this.editPhoneLayout = editPhoneLayout;
    this.msgCodeLayout = msgCodeLayout;
    this.msgHintText = msgHintText;
    this.msgTitle = msgTitle;
    this.nextBut = nextBut;
    this.phoneCode = phoneCode;
    this.phoneTextTitle = phoneTextTitle;
    this.phoneTitle = phoneTitle;
    this.contentLayout = contentLayout;
    this.settingsBut = settingsBut;
    this.smsCodeView = smsCodeView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches (false is passed), so with attachToParent true the root is added
   * manually and parent must not be null.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is only detected here, after any attachment has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup; if backBut and editPhone are found but editPhoneLayout is not,
    // id holds R.id.editPhoneLayout at the break and the message names it.
    missingId: {
      id = R.id.backBut;
      AppCompatImageView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.editPhone;
      FormattedEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPhoneLayout;
      ConstraintLayout editPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLayout == null) {
        break missingId;
      }

      id = R.id.msgCodeLayout;
      LinearLayout msgCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgCodeLayout == null) {
        break missingId;
      }

      id = R.id.msgHintText;
      TextView msgHintText = ViewBindings.findChildViewById(rootView, id);
      if (msgHintText == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      AppCompatTextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phoneTextTitle;
      AppCompatTextView phoneTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextTitle == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      // The root cast comes after the phoneTitle check, so a missing earlier view is reported
      // before a wrong root type can fail here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.settingsBut;
      TextView settingsBut = ViewBindings.findChildViewById(rootView, id);
      if (settingsBut == null) {
        break missingId;
      }

      id = R.id.sms_code_view;
      SmsConfirmationView smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, backBut, editPhone,
          editPhoneLayout, msgCodeLayout, msgHintText, msgTitle, nextBut, phoneCode, phoneTextTitle,
          phoneTitle, contentLayout, settingsBut, smsCodeView, topView);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
