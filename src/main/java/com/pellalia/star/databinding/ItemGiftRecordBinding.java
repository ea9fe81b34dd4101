/*
 * Binds the item_gift_record layout: four AppCompatTextView fields under a LinearLayout root,
 * unlike the ConstraintLayout root of the other item bindings here. inflate builds the view tree
 * and passes its root to bind, which requires all four IDs and throws naming the first one that is
 * absent.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;

public final class ItemGiftRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the passed view to that type, so it must be
   * the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserId;

  private ItemGiftRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGiftName, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. If attachToParent is true,
    // the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // Checked in the order tvGiftName, tvNickName, tvTime, tvUserId. When tvTime is the first
    // absent ID, id equals R.id.tvTime at the break and that name is reported.
    missingId: {
      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemGiftRecordBinding((LinearLayout) rootView, tvGiftName, tvNickName, tvTime,
          tvUserId);
    }
    // getResourceName gives the full name of the ID that failed, making the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
