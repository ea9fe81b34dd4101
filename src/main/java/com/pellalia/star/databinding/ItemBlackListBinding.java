/*
 * Binds the item_black_list layout under a ConstraintLayout root to five typed views. inflate
 * produces the view tree and forwards its root to bind. bind resolves each child by id in
 * declaration order and either passes them all to the private constructor or throws, naming the
 * first one missing. The fields are final and public, so callers read views directly and cannot
 * swap them.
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

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ItemBlackListBinding implements ViewBinding {
  /**
   * Private with a public getter, so the root can only be read through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnRemove;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvSign;

  private ItemBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnRemove, @NonNull AvatarImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull SuperTextView tvNickName,
      @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by inflate, so for a non-null parent the root's
    // layout params come from parent whether or not it is attached; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out at once and keeps its id for the message; a layout without
    // ivAvatar, for example, throws naming ivAvatar, and ivSex, tvNickName and tvSign are not
    // looked up.
    missingId: {
      id = R.id.btnRemove;
      SuperTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      SuperTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new ItemBlackListBinding((ConstraintLayout) rootView, btnRemove, ivAvatar, ivSex,
          tvNickName, tvSign);
    }
    // Reached only by a break. The message names the missing view by its full resource name, such
    // as com.pellalia.star:id/btnRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
