/*
 * Holds typed references to the views of the activity_login_quick layout: a RadioGroup, two
 * AppCompatRadioButton views, a CheckBox, two images and the agreement texts. inflate builds the
 * tree and passes its root to bind. bind finds the nine required children by id in field order and
 * throws a NullPointerException with the resource name of the first one missing. Otherwise it
 * returns a binding whose fields are all set.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityLoginQuickBinding implements ViewBinding {
  /**
   * The only field not looked up by id; the bound root is cast to ConstraintLayout only when the
   * binding is built, after all nine lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementBubble;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioGroup loginRadiogroupView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatRadioButton phoneLogin;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final AppCompatRadioButton wxLogin;

  /**
   * Assigns the views as given with no checks; bind supplies only views it has found.
   */
  public ActivityLoginQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementBubble, @NonNull CheckBox checkBox,
      @NonNull RadioGroup loginRadiogroupView, @NonNull ImageView logoImage,
      @NonNull AppCompatRadioButton phoneLogin, @NonNull TextView privacyAgreement,
      @NonNull LinearLayout privacyAgreementLayout, @NonNull ImageView textImage,
      @NonNull AppCompatRadioButton wxLogin) {
    this.rootView = rootView;
    this.agreementBubble = agreementBubble;
    this.checkBox = checkBox;
    this.loginRadiogroupView = loginRadiogroupView;
    this.logoImage = logoImage;
    this.phoneLogin = phoneLogin;
    this.privacyAgreement = privacyAgreement;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.textImage = textImage;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here rather than by the inflater, so parent is used for layout params even
   * when not attaching, and must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityLoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginQuickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first sets id, so a break reports the view that failed; with agreementBubble and
    // checkBox present but loginRadiogroupView absent, the message names loginRadiogroupView.
    missingId: {
      id = R.id.agreementBubble;
      TextView agreementBubble = ViewBindings.findChildViewById(rootView, id);
      if (agreementBubble == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.loginRadiogroupView;
      RadioGroup loginRadiogroupView = ViewBindings.findChildViewById(rootView, id);
      if (loginRadiogroupView == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      AppCompatRadioButton phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.privacyAgreementLayout;
      LinearLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.textImage;
      ImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      AppCompatRadioButton wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // There is no earlier cast in this method, so a root that is not a ConstraintLayout is only
      // caught here, by a ClassCastException, after every child was found.
      return new ActivityLoginQuickBinding((ConstraintLayout) rootView, agreementBubble, checkBox,
          loginRadiogroupView, logoImage, phoneLogin, privacyAgreement, privacyAgreementLayout,
          textImage, wxLogin);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
