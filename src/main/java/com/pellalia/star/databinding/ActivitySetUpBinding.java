/*
 * Binds the activity_set_up layout to typed fields: seven ActionView rows, one SuperTextView
 * button and a TitleBar under a ConstraintLayout root. Either inflate overload builds the tree and
 * passes its root to bind. bind finds the nine children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent id.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.ActionView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionView btnAbout;

  @NonNull
  public final ActionView btnAccountSecurity;

  @NonNull
  public final ActionView btnBlackList;

  @NonNull
  public final ActionView btnClearCache;

  @NonNull
  public final ActionView btnNoticeSetting;

  @NonNull
  public final SuperTextView btnSignOut;

  @NonNull
  public final ActionView btnTeenageMode;

  @NonNull
  public final ActionView btnVersion;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Ten views are taken by position, seven of them the same type, so swapped ActionView arguments
   * would still compile. The order here must match the call in bind.
   */
  private ActivitySetUpBinding(@NonNull ConstraintLayout rootView, @NonNull ActionView btnAbout,
      @NonNull ActionView btnAccountSecurity, @NonNull ActionView btnBlackList,
      @NonNull ActionView btnClearCache, @NonNull ActionView btnNoticeSetting,
      @NonNull SuperTextView btnSignOut, @NonNull ActionView btnTeenageMode,
      @NonNull ActionView btnVersion, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAccountSecurity = btnAccountSecurity;
    this.btnBlackList = btnBlackList;
    this.btnClearCache = btnClearCache;
    this.btnNoticeSetting = btnNoticeSetting;
    this.btnSignOut = btnSignOut;
    this.btnTeenageMode = btnTeenageMode;
    this.btnVersion = btnVersion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. If several views are absent, the earliest in this order is reported.
    missingId: {
      id = R.id.btnAbout;
      ActionView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnAccountSecurity;
      ActionView btnAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSecurity == null) {
        break missingId;
      }

      id = R.id.btnBlackList;
      ActionView btnBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      ActionView btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnNoticeSetting;
      ActionView btnNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeSetting == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      // findChildViewById is generic, and its result is cast to the declared type here. A view
      // with this id but of another class therefore throws ClassCastException rather than reaching
      // the missing-view message.
      SuperTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.btnTeenageMode;
      ActionView btnTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (btnTeenageMode == null) {
        break missingId;
      }

      id = R.id.btnVersion;
      ActionView btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivitySetUpBinding((ConstraintLayout) rootView, btnAbout, btnAccountSecurity,
          btnBlackList, btnClearCache, btnNoticeSetting, btnSignOut, btnTeenageMode, btnVersion,
          titleBar);
    }
    // This line is reached only by a break; getResourceName gives the full resource name, in the
    // form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
