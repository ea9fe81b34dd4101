/*
 * Binds the search result item, a ConstraintLayout holding an attention button, avatar, nickname
 * and user id view, to typed public fields. inflate creates the tree and hands it to bind. bind
 * resolves the four children in declaration order and constructs the holder only if all are
 * present. Otherwise it reports the first id it could not find.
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

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnAttention;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final SuperTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvUserId;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btnAttention,
      @NonNull AvatarImageView ivAvatar, @NonNull SuperTextView tvNickName,
      @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is a detached item with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never forwarded to the inflater; attaching is done separately below so bind
    // always receives the item root, not the parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAttention, ivAvatar, tvNickName, tvUserId. When several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btnAttention;
      SuperTextView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      SuperTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, btnAttention, ivAvatar, tvNickName,
          tvUserId);
    }
    // Reached only through a break, so id is always one of the four ids assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
