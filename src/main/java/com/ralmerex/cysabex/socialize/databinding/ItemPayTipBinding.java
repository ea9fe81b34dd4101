/*
 * Binds R.layout.item_pay_tip. inflate creates the tree and passes its root to bind, which
 * resolves an ImageView and four TextViews by id. It stops at the first one absent with a
 * NullPointerException that names it. Otherwise the constructor stores them with the root, which
 * also fills rootContainer, and all fields are final.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemPayTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView goldImage;

  /**
   * Points to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView rechargeFirst;

  @NonNull
  public final TextView rechargeDescription;

  @NonNull
  public final TextView rechargeTitle;

  public ItemPayTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goldImage,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView payText,
      @NonNull TextView rechargeFirst, @NonNull TextView rechargeDescription,
      @NonNull TextView rechargeTitle) {
    this.rootView = rootView;
    this.goldImage = goldImage;
    this.rootContainer = rootContainer;
    this.payText = payText;
    this.rechargeFirst = rechargeFirst;
    this.rechargeDescription = rechargeDescription;
    this.rechargeTitle = rechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root and not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_pay_tip, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever this branch runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      // Cast between lookups rather than at the end. It cannot be null, and a root of another type
      // throws ClassCastException before payText is looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.payText;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // rechargeFirst is found under the id recharegeFistr and rechargeDescription under
      // rechargeDes; the lookup goes by these ids.
      id = R.id.recharegeFistr;
      TextView rechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFirst == null) {
        break missingId;
      }

      id = R.id.rechargeDes;
      TextView rechargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDescription == null) {
        break missingId;
      }

      id = R.id.rechargeTitle;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, cast twice.
      return new ItemPayTipBinding((ConstraintLayout) rootView, goldImage, rootContainer, payText,
          rechargeFirst, rechargeDescription, rechargeTitle);
    }
    // With goldImage and payText present but recharegeFistr missing, id is R.id.recharegeFistr
    // here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
