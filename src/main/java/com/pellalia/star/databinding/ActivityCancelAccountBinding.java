/*
 * Wraps the account cancellation layout, giving typed access to its two buttons, title bar, two
 * hint texts and root container. inflate builds the tree from the layout and defers to bind, which
 * checks each required child by id in a fixed order and throws on the first one absent. One field,
 * main, is not looked up at all but is the root itself, so the instance holds the root under two
 * names. Every public field is final and set once, in the private constructor reached only from
 * bind.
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

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnAgree;

  @NonNull
  public final SuperTextView btnCancel;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvHint2;

  private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAgree, @NonNull SuperTextView btnCancel,
      @NonNull ConstraintLayout main, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvHint1, @NonNull AppCompatTextView tvHint2) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.main = main;
    this.titleBar = titleBar;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so addView below controls placement; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    // Lookups run btnAgree, btnCancel, titleBar, tvHint1, tvHint2; the order decides which id is
    // reported when several are absent.
    missingId: {
      id = R.id.btnAgree;
      SuperTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SuperTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken straight from rootView, so there is no null check here and a non-ConstraintLayout
      // root throws ClassCastException at this line, before titleBar is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      AppCompatTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      AppCompatTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, btnAgree, btnCancel,
          main, titleBar, tvHint1, tvHint2);
    }
    // For example, with both buttons and titleBar present but tvHint1 absent, id holds
    // R.id.tvHint1 and tvHint2 is never checked, so only tvHint1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
