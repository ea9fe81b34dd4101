/*
 * Exposes the eight named child views of the dialog_get_bottle layout (two buttons, avatar and sex
 * images, and several text views) as final typed fields. inflate creates the tree and passes it to
 * bind. bind looks each child up in a fixed order, and either builds the binding from all of them
 * or throws with the name of the first one it could not find. getRoot returns the same view bind
 * received, so the root and the fields always belong to one tree.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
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

import com.pellalia.library.widget.AvatarImageView;
import com.coorchice.library.SuperTextView;

public final class DialogGetBottleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final SuperTextView btnDiscard;

  /**
   * If the view carrying this id is not an AvatarImageView, the assignment in bind throws
   * ClassCastException, because findChildViewById's generic result is cast on assignment.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final SuperTextView tvContent;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  private DialogGetBottleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnChat,
      @NonNull SuperTextView btnDiscard, @NonNull AvatarImageView ivAvatar,
      @NonNull AppCompatImageView ivSex, @NonNull SuperTextView tvAge,
      @NonNull SuperTextView tvContent, @NonNull SuperTextView tvLocation,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDiscard = btnDiscard;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching afterwards
    // with addView keeps that, whereas letting inflate attach would return the parent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetBottleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Eight lookups, each guarded by its own break. For example, if ivSex is missing, btnChat,
    // btnDiscard and ivAvatar have already been found, id holds R.id.ivSex, and tvAge through
    // tvNickName are never looked up.
    missingId: {
      id = R.id.btnChat;
      SuperTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      SuperTextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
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

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SuperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only after all eight lookups returned non-null, which is what makes the @NonNull
      // fields hold. The root cast requires the layout's top element to be a LinearLayout.
      return new DialogGetBottleBinding((LinearLayout) rootView, btnChat, btnDiscard, ivAvatar,
          ivSex, tvAge, tvContent, tvLocation, tvNickName);
    }
    // Converts the failing integer id into its resource name for the exception text; callers see a
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
