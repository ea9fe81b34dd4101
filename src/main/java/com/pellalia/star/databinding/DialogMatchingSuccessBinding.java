/*
 * Builds and holds references to the seven required views of the dialog_matching_success layout
 * under a LinearLayout root. inflate creates the tree, attaching it only on request, and delegates
 * to bind. bind walks the ids in a fixed order and either returns a fully populated instance or
 * throws naming the missing id. Because every field is final and set once in the private
 * constructor, each instance reflects exactly the tree it was bound to.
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

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogMatchingSuccessBinding implements ViewBinding {
  /**
   * The bound tree's top view; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnAgain;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  private DialogMatchingSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnAgain, @NonNull SuperTextView btnChat,
      @NonNull AppCompatImageView btnClose, @NonNull RadiusImageView ivAvatar,
      @NonNull SuperTextView tvAge, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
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
  public static DialogMatchingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's LinearLayout; with
    // true it would be the parent, and the cast in bind would break.
    View root = inflater.inflate(R.layout.dialog_matching_success, parent, false);
    // attachToParent true needs a non-null parent, because a null one throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchingSuccessBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each step sets id before searching so that a break leaves the failing id behind. If btnChat
    // and tvLocation are both missing, the search stops at btnChat, which comes second, and
    // tvLocation is never looked up.
    missingId: {
      id = R.id.btnAgain;
      SuperTextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btnChat;
      SuperTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // All seven were found; the cast requires rootView to be a LinearLayout, or
      // ClassCastException is thrown.
      return new DialogMatchingSuccessBinding((LinearLayout) rootView, btnAgain, btnChat, btnClose,
          ivAvatar, tvAge, tvLocation, tvNickName);
    }
    // Converts the failing id to its resource name; the NullPointerException then carries that
    // name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
