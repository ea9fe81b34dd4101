/*
 * Binds the login screen layout to typed fields, so callers can reach each widget without repeated
 * lookups. A caller gets an instance from inflate, which builds the view tree from activity_login
 * and passes it to bind, or calls bind directly on a root it already has. bind looks up fifteen
 * child views by ID, stops at the first one it cannot find and throws, and otherwise hands all of
 * them to the private constructor. The fields never change afterwards, and getRoot returns the
 * same ConstraintLayout that the field main holds.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnGetSms;

  @NonNull
  public final SuperTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatTextView btnSmsLogin;

  @NonNull
  public final AppCompatTextView btnUserAgreement;

  @NonNull
  public final SuperTextView btnWeChatLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatEditText editPhoneNumber;

  @NonNull
  public final AppCompatEditText editVerificationCode;

  /**
   * A ConstraintLayout Group helper, which lets callers set visibility on the views it references
   * all at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so main and getRoot() return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvHint4;

  @NonNull
  public final AppCompatTextView tvSwitchLoginMethod;

  /**
   * Private, so instances only come from bind, which ensures every argument is non-null before
   * storing it.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btnGetSms,
      @NonNull SuperTextView btnLogin, @NonNull AppCompatTextView btnPrivacyPolicy,
      @NonNull AppCompatTextView btnSmsLogin, @NonNull AppCompatTextView btnUserAgreement,
      @NonNull SuperTextView btnWeChatLogin, @NonNull CheckBox checkbox,
      @NonNull AppCompatEditText editPassword, @NonNull AppCompatEditText editPhoneNumber,
      @NonNull AppCompatEditText editVerificationCode, @NonNull Group group1, @NonNull Group group2,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvHint4, @NonNull AppCompatTextView tvSwitchLoginMethod) {
    this.rootView = rootView;
    this.btnGetSms = btnGetSms;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSmsLogin = btnSmsLogin;
    this.btnUserAgreement = btnUserAgreement;
    this.btnWeChatLogin = btnWeChatLogin;
    this.checkbox = checkbox;
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.editVerificationCode = editVerificationCode;
    this.group1 = group1;
    this.group2 = group2;
    this.ivLogo = ivLogo;
    this.main = main;
    this.tvHint4 = tvHint4;
    this.tvSwitchLoginMethod = tvSwitchLoginMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it, for example with setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent with false still lets it build layout
    // parameters that fit that parent, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already contains the activity_login views; the root must be a
   * ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception, so
    // only a full set of views reaches the constructor.
    missingId: {
      id = R.id.btnGetSms;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID; its result type is inferred from the variable, so an ID on a different widget class
      // fails with ClassCastException instead of null.
      SuperTextView btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      SuperTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      AppCompatTextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnSmsLogin;
      AppCompatTextView btnSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsLogin == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      AppCompatTextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.btnWeChatLogin;
      SuperTextView btnWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeChatLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.editPassword;
      AppCompatEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhoneNumber;
      AppCompatEditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.editVerificationCode;
      AppCompatEditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvHint4;
      AppCompatTextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvSwitchLoginMethod;
      AppCompatTextView tvSwitchLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginMethod == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnGetSms, btnLogin,
          btnPrivacyPolicy, btnSmsLogin, btnUserAgreement, btnWeChatLogin, checkbox, editPassword,
          editPhoneNumber, editVerificationCode, group1, group2, ivLogo, main, tvHint4,
          tvSwitchLoginMethod);
    }
    // Example: if btnGetSms is found but btnLogin is absent, id still holds R.id.btnLogin, and
    // getResourceName turns it into a name of the form package:id/btnLogin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
