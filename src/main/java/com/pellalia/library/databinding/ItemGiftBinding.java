/*
 * View binding for item_gift. inflate builds the tree, and bind finds the gift image, the inner
 * gift LinearLayout, the gift name and the gold text by ID under the LinearLayout root. If a
 * lookup fails, bind throws a NullPointerException naming the first ID not found.
 */
package com.pellalia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGold;

  private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivGift,
      @NonNull LinearLayout layoutGift, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGold) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.layoutGift = layoutGift;
    this.tvGiftName = tvGiftName;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches manually. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so breaking out reports the right resource. For
    // example, if ivGift and layoutGift are found but tvGiftName is not, the message names
    // tvGiftName.
    missingId: {
      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.layoutGift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so missing children are reported
      // before any root type mismatch.
      return new ItemGiftBinding((LinearLayout) rootView, ivGift, layoutGift, tvGiftName, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
