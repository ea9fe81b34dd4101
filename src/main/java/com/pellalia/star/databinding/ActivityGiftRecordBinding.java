/*
 * Binds the gift record layout, R.layout.activity_gift_record, to typed fields: two
 * AppCompatTextView buttons, an AppCompatImageView for each, a TitleBar and a ViewPager2. inflate
 * produces the tree and passes its root to bind, which must find all six children by ID before the
 * private constructor stores them. If any one is absent bind throws, so no binding with a null
 * field is returned.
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

public final class ActivityGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGivingGift;

  @NonNull
  public final AppCompatTextView btnReceivingGift;

  @NonNull
  public final AppCompatImageView ivGivingGift;

  @NonNull
  public final AppCompatImageView ivReceivingGift;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGivingGift, @NonNull AppCompatTextView btnReceivingGift,
      @NonNull AppCompatImageView ivGivingGift, @NonNull AppCompatImageView ivReceivingGift,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnGivingGift = btnGivingGift;
    this.btnReceivingGift = btnReceivingGift;
    this.ivGivingGift = ivGivingGift;
    this.ivReceivingGift = ivReceivingGift;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; a caller that wants it in a container must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; attachment, if requested, happens on the next lines,
    // so root stays the layout root.
    View root = inflater.inflate(R.layout.activity_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnGivingGift;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment;
      // a view of another type under this ID throws ClassCastException rather than breaking out of
      // the block.
      AppCompatTextView btnGivingGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGivingGift == null) {
        break missingId;
      }

      id = R.id.btnReceivingGift;
      AppCompatTextView btnReceivingGift = ViewBindings.findChildViewById(rootView, id);
      if (btnReceivingGift == null) {
        break missingId;
      }

      id = R.id.ivGivingGift;
      AppCompatImageView ivGivingGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGivingGift == null) {
        break missingId;
      }

      id = R.id.ivReceivingGift;
      AppCompatImageView ivReceivingGift = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivingGift == null) {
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

      // Reached only after all six checks pass; casting rootView to ConstraintLayout throws
      // ClassCastException if the layout root is of another type.
      return new ActivityGiftRecordBinding((ConstraintLayout) rootView, btnGivingGift,
          btnReceivingGift, ivGivingGift, ivReceivingGift, titleBar, viewPager);
    }
    // Reached only through a break, with id naming the lookup that failed; for example, a missing
    // titleBar yields a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
