/*
 * Binds the layout_sign_in layout: seven AppCompatTextView day entries, a SuperTextView sign-in
 * button and a rule text view, all under a ConstraintLayout root that is also exposed as
 * layoutSignIn. The inflate overloads build the tree, add it to a parent when asked, and pass it
 * to bind. bind finds the nine children by id in a fixed order and creates the binding only when
 * all are present; the first missing one ends binding with a NullPointerException naming its id.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class LayoutSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDay1 to btnDay7 share one type and are each looked up by their own id; bind enforces only
   * that each exists and is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btnDay1;

  @NonNull
  public final AppCompatTextView btnDay2;

  @NonNull
  public final AppCompatTextView btnDay3;

  @NonNull
  public final AppCompatTextView btnDay4;

  @NonNull
  public final AppCompatTextView btnDay5;

  @NonNull
  public final AppCompatTextView btnDay6;

  @NonNull
  public final AppCompatTextView btnDay7;

  /**
   * Unlike the other button fields, this one is a SuperTextView, so the layout must declare that
   * class under id btnSignIn or the assignment in bind fails.
   */
  @NonNull
  public final SuperTextView btnSignIn;

  @NonNull
  public final AppCompatTextView btnSignInRule;

  /**
   * Not found by id: bind assigns the root itself, so this is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutSignIn;

  /**
   * Private; reached only from bind once all nine lookups have succeeded.
   */
  private LayoutSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDay1, @NonNull AppCompatTextView btnDay2,
      @NonNull AppCompatTextView btnDay3, @NonNull AppCompatTextView btnDay4,
      @NonNull AppCompatTextView btnDay5, @NonNull AppCompatTextView btnDay6,
      @NonNull AppCompatTextView btnDay7, @NonNull SuperTextView btnSignIn,
      @NonNull AppCompatTextView btnSignInRule, @NonNull ConstraintLayout layoutSignIn) {
    this.rootView = rootView;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnSignIn = btnSignIn;
    this.btnSignInRule = btnSignInRule;
    this.layoutSignIn = layoutSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params for the root, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to the missing view. Example: if btnDay1 to btnDay4
    // are found but btnDay5 is not, id holds R.id.btnDay5 and the message names btnDay5; the four
    // lookups after it do not run.
    missingId: {
      id = R.id.btnDay1;
      AppCompatTextView btnDay1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btnDay2;
      AppCompatTextView btnDay2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btnDay3;
      AppCompatTextView btnDay3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btnDay4;
      AppCompatTextView btnDay4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btnDay5;
      AppCompatTextView btnDay5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btnDay6;
      AppCompatTextView btnDay6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btnDay7;
      AppCompatTextView btnDay7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      SuperTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignInRule;
      AppCompatTextView btnSignInRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInRule == null) {
        break missingId;
      }

      // The root stands in as layoutSignIn and needs no check; this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout layoutSignIn = (ConstraintLayout) rootView;

      return new LayoutSignInBinding((ConstraintLayout) rootView, btnDay1, btnDay2, btnDay3,
          btnDay4, btnDay5, btnDay6, btnDay7, btnSignIn, btnSignInRule, layoutSignIn);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
