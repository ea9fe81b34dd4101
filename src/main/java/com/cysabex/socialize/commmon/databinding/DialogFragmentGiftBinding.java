/*
 * Binds the dialog_fragment_gift layout, whose root is a ConstraintLayout: inflate creates it and
 * bind resolves six required children, from gifTitle through viewpager and including the custom
 * IndicatorView, throwing if any is absent. contentLayout and rootView refer to the same root
 * view, so either can be used for layout changes.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cysabex.socialize.commmon.R;
import com.cysabex.socialize.commmon.widget.IndicatorView;

public final class DialogFragmentGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView gifTitle;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView rechargeBalanceBtn;

  @NonNull
  public final TextView rechargeBalanceText;

  @NonNull
  public final ViewPager viewPager;

  public DialogFragmentGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView gifTitle,
      @NonNull IndicatorView indicator, @NonNull AppCompatButton nextButton,
      @NonNull TextView rechargeBalanceBtn, @NonNull TextView rechargeBalanceText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.gifTitle = gifTitle;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.rechargeBalanceBtn = rechargeBalanceBtn;
    this.rechargeBalanceText = rechargeBalanceText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the root detached while still letting parent set its
    // layout params; the manual addView follows only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before any id is set; it can't break to the error path, but a
      // root that isn't a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.gifTitle;
      TextView gifTitle = ViewBindings.findChildViewById(rootView, id);
      if (gifTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic lookup result is cast to IndicatorView on assignment, so a view with this id
      // of another type throws ClassCastException instead of reaching the missing-view error.
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Id and field name differ: the id rechargeBalanceBut fills the rechargeBalanceBtn field,
      // typed as TextView.
      id = R.id.rechargeBalanceBut;
      TextView rechargeBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBtn == null) {
        break missingId;
      }

      id = R.id.rechargeBalanceText;
      TextView rechargeBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceText == null) {
        break missingId;
      }

      // The lowercase id viewpager fills the viewPager field.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogFragmentGiftBinding((ConstraintLayout) rootView, contentLayout, gifTitle,
          indicator, nextButton, rechargeBalanceBtn, rechargeBalanceText, viewPager);
    }
    // Only a break lands here, with id left at the failed lookup; for example, if indicator is
    // absent, id is R.id.indicator and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
