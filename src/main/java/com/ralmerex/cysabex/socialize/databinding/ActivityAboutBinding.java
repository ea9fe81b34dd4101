/*
 * Turns the About screen layout into a set of typed view references, so callers can reach each
 * view without looking it up again. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up every required view by id and either
 * builds an instance holding all of them or throws, naming the first id it could not find. The
 * fields are final, so an instance never changes after it is built, and getRoot returns the
 * top-level layout for use as the screen's content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind stores the same object here and in rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout agreementShare;

  @NonNull
  public final ConstraintLayout agreementUser;

  @NonNull
  public final ConstraintLayout agreementPrivacy;

  @NonNull
  public final ImageView backButImage;

  /**
   * Filled by casting rootView itself rather than by a child lookup, so it always refers to the
   * same object as root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView version;

  /**
   * Stores the views without checking them. bind is the shown path that guarantees each argument
   * was actually found.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout aboutLayout,
      @NonNull ConstraintLayout agreementShare, @NonNull ConstraintLayout agreementUser,
      @NonNull ConstraintLayout agreementPrivacy, @NonNull ImageView backButImage,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull View topView, @NonNull TextView version) {
    this.root = root;
    this.aboutLayout = aboutLayout;
    this.agreementShare = agreementShare;
    this.agreementUser = agreementUser;
    this.agreementPrivacy = agreementPrivacy;
    this.backButImage = backButImage;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the returned root is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching; attaching is then done explicitly. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // of the view that was missing. Lookups run in field order, and the first absent view is the
    // one reported.
    int id;
    missingId: {
      id = R.id.aboutLayout;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.agreementShare;
      ConstraintLayout agreementShare = ViewBindings.findChildViewById(rootView, id);
      if (agreementShare == null) {
        break missingId;
      }

      id = R.id.agreementUser;
      ConstraintLayout agreementUser = ViewBindings.findChildViewById(rootView, id);
      if (agreementUser == null) {
        break missingId;
      }

      // The agreementPrivacy field is filled from the id agreementprivacy, so a layout must use
      // that exact id for bind to succeed.
      id = R.id.agreementprivacy;
      ConstraintLayout agreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // rootView. A root of another type fails here with a ClassCastException instead of the
      // missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutLayout, agreementShare,
          agreementUser, agreementPrivacy, backButImage, rootLayout, title, titleLayout, topView,
          version);
    }
    // This line is reached only through a break, because a full pass returns inside the block. For
    // example, if agreementShare is absent, getResourceName gives its full
    // package:id/agreementShare name, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
