/*
 * Binds the layout_fragment_my_vip layout: a ConstraintLayout root with a plain View, the openVip
 * and rechargeBut text views, and an ImageView. bind finds the four children in the order bgView,
 * openVip, rechargeBut, vipImage. It stops at the first one that is absent and throws a
 * NullPointerException naming its id.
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

public final class LayoutFragmentMyVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView rechargeBut;

  @NonNull
  public final ImageView vipImage;

  public LayoutFragmentMyVipBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView openVip, @NonNull TextView rechargeBut, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.openVip = openVip;
    this.rechargeBut = rechargeBut;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fragment_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMyVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id carries the last attempted lookup out of the block. If bgView and openVip are found but
    // rechargeBut is not, id ends as R.id.rechargeBut and vipImage is never searched.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.rechargeBut;
      TextView rechargeBut = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBut == null) {
        break missingId;
      }

      id = R.id.vipImage;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found.
      return new LayoutFragmentMyVipBinding((ConstraintLayout) rootView, bgView, openVip,
          rechargeBut, vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
