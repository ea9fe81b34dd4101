/*
 * Binds the views of the dialog_sound_bubble layout to typed fields. Either inflate overload
 * builds the tree from that layout and passes its root to bind, which looks up eleven child IDs in
 * field order and builds a binding only when every one is found, so no field of an instance is
 * null. Several fields share a widget type (three AppCompatImageView, three SuperTextView), so
 * only their IDs tell them apart. The root, cast to ConstraintLayout, is returned by getRoot and
 * is distinct from the nested layoutBubble.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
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

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.RawSvgaImageView;
import com.coorchice.library.SuperTextView;

public final class DialogSoundBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnAgain;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnOpenRedPacket;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutBubble;

  @NonNull
  public final RawSvgaImageView payView;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRemark;

  /**
   * Private so instances come only from bind, after each argument was found in the tree.
   */
  private DialogSoundBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAgain, @NonNull SuperTextView btnChat,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnOpenRedPacket,
      @NonNull AppCompatImageView btnPlay, @NonNull RadiusImageView ivAvatar,
      @NonNull ConstraintLayout layoutBubble, @NonNull RawSvgaImageView payView,
      @NonNull SuperTextView tvAge, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvRemark) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnOpenRedPacket = btnOpenRedPacket;
    this.btnPlay = btnPlay;
    this.ivAvatar = ivAvatar;
    this.layoutBubble = layoutBubble;
    this.payView = payView;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params; addView below
    // attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sound_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundBubbleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    // id is set before every lookup, so after a break it still names the failed view; if the first
    // four views exist but btnPlay does not, id equals R.id.btnPlay when control leaves the block.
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

      id = R.id.btnOpenRedPacket;
      AppCompatImageView btnOpenRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRedPacket == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      // Each result goes into a typed local, so a view under this ID that is not a
      // ConstraintLayout throws ClassCastException rather than being reported missing.
      ConstraintLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.payView;
      RawSvgaImageView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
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

      id = R.id.tvRemark;
      AppCompatTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new DialogSoundBubbleBinding((ConstraintLayout) rootView, btnAgain, btnChat, btnClose,
          btnOpenRedPacket, btnPlay, ivAvatar, layoutBubble, payView, tvAge, tvNickName, tvRemark);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
