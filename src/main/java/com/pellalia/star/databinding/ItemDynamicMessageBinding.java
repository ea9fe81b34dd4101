/*
 * Binds the item_dynamic_message layout, whose ConstraintLayout root holds two RadiusImageView
 * images, two SuperTextView labels and three AppCompatTextView texts. inflate creates the view
 * tree and hands its root to bind, and bind can also be called on a view inflated elsewhere. Each
 * of the seven IDs must be found, or no binding is built and a NullPointerException names the
 * first one missing.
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

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ItemDynamicMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivPicture;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final SuperTextView tvUnreadCount;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private ItemDynamicMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivPicture,
      @NonNull SuperTextView tvAge, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull SuperTextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPicture = ivPicture;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the value returned is the layout's root, which bind
    // needs. The flag is honored afterwards by addView, so true with a null parent is not a valid
    // call.
    View root = inflater.inflate(R.layout.item_dynamic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups stop at the first null. With ivPicture missing, id is R.id.ivPicture at the break,
    // and tvAge through tvUnreadCount are never searched.
    missingId: {
      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      RadiusImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      SuperTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root's type stays unchecked until this cast; by this point all seven children are
      // known to be non-null.
      return new ItemDynamicMessageBinding((ConstraintLayout) rootView, ivAvatar, ivPicture, tvAge,
          tvNickName, tvStatus, tvTime, tvUnreadCount);
    }
    // The numeric id left over from the failed step is turned into its resource name, so the
    // exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
