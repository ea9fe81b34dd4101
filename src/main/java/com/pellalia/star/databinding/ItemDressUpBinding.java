/*
 * Binds the item_dress_up layout, whose root is an LCardView, to five typed child views. inflate
 * builds the tree and calls bind. bind looks up each child by id in a fixed order and leaves the
 * labelled block at the first null; otherwise it wraps root and children in a new instance through
 * the private constructor.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

import www.linwg.org.lib.LCardView;

public final class ItemDressUpBinding implements ViewBinding {
  /**
   * The LCardView root, the type that getRoot returns and bind casts to.
   */
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final SuperTextView btnUse;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivVipFree;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemDressUpBinding(@NonNull LCardView rootView, @NonNull SuperTextView btnUse,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatImageView ivVipFree,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivPicture = ivPicture;
    this.ivVipFree = ivVipFree;
    this.tvGold = tvGold;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that attachment happens only through the explicit addView, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it holds the missing view's id; with
    // ivVipFree missing, btnUse and ivPicture have already been found, but tvGold and tvName are
    // never searched.
    missingId: {
      id = R.id.btnUse;
      SuperTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivVipFree;
      AppCompatImageView ivVipFree = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFree == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the layout's root to be an LCardView; another root type throws
      // ClassCastException.
      return new ItemDressUpBinding((LCardView) rootView, btnUse, ivPicture, ivVipFree, tvGold,
          tvName);
    }
    // The message uses the full resource name, such as "Missing required view with ID:
    // com.pellalia.star:id/tvGold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
