/*
 * Binds the item_beauty layout, rooted in a LinearLayout, to five typed fields: two image views
 * and three text views. inflate creates the view tree and hands its root to bind. bind looks up
 * each child by id, stops at the first one absent, and otherwise builds the instance with the
 * private constructor.
 */
package com.pellalia.star.databinding;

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

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDetail;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  private ItemBeautyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnDetail,
      @NonNull AppCompatImageView ivAvatar, @NonNull SuperTextView tvAge,
      @NonNull SuperTextView tvLocation, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are read against it, yet attach is
    // false so the addView below alone decides attachment; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvAge and tvNickName were both absent, the break happens at tvAge, so the exception names
    // tvAge and tvLocation is never searched.
    missingId: {
      id = R.id.btnDetail;
      AppCompatImageView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      SuperTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; other roots throw
      // ClassCastException.
      return new ItemBeautyBinding((LinearLayout) rootView, btnDetail, ivAvatar, tvAge, tvLocation,
          tvNickName);
    }
    // The exception gives the full resource name, as in "Missing required view with ID:
    // com.pellalia.star:id/tvAge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
