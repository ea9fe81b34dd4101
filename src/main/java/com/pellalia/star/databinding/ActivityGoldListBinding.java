/*
 * Binds the gold list layout, R.layout.activity_gold_list, to seven typed child views: two
 * AppCompatTextView buttons with an image each, a nested ConstraintLayout, a TitleBar and a
 * ViewPager2. Creation goes inflate, then bind, then the private constructor. bind checks every
 * child by ID and throws on the first absent one, so the constructor only ever receives found
 * views.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;

public final class ActivityGoldListBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the whole layout, distinct from layoutRecord.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRechargeRecord;

  @NonNull
  public final AppCompatTextView btnUsageRecord;

  @NonNull
  public final AppCompatImageView ivRechargeRecord;

  @NonNull
  public final AppCompatImageView ivUsageRecord;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGoldListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRechargeRecord, @NonNull AppCompatTextView btnUsageRecord,
      @NonNull AppCompatImageView ivRechargeRecord, @NonNull AppCompatImageView ivUsageRecord,
      @NonNull ConstraintLayout layoutRecord, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRechargeRecord = btnRechargeRecord;
    this.btnUsageRecord = btnUsageRecord;
    this.ivRechargeRecord = ivRechargeRecord;
    this.ivUsageRecord = ivUsageRecord;
    this.layoutRecord = layoutRecord;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the value reaching bind is the layout's own root
    // view. When attachToParent is true it is added to parent right after, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_gold_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still set to that lookup.
    missingId: {
      id = R.id.btnRechargeRecord;
      AppCompatTextView btnRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeRecord == null) {
        break missingId;
      }

      id = R.id.btnUsageRecord;
      AppCompatTextView btnUsageRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnUsageRecord == null) {
        break missingId;
      }

      id = R.id.ivRechargeRecord;
      AppCompatImageView ivRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRecord == null) {
        break missingId;
      }

      id = R.id.ivUsageRecord;
      AppCompatImageView ivUsageRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivUsageRecord == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      ConstraintLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven lookups passed; only now is rootView cast, so a wrong root type surfaces as
      // ClassCastException after the children were found.
      return new ActivityGoldListBinding((ConstraintLayout) rootView, btnRechargeRecord,
          btnUsageRecord, ivRechargeRecord, ivUsageRecord, layoutRecord, titleBar, viewPager);
    }
    // Example: with btnRechargeRecord present and btnUsageRecord absent, id is R.id.btnUsageRecord
    // here and the exception text ends in id/btnUsageRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
