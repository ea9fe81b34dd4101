/*
 * Binds the views of the dialog_send_voice_bubble layout to typed fields. Either inflate overload
 * builds the tree from that layout and passes its root to bind, which looks up eight child IDs in
 * field order and creates a binding only when all of them are present, so no field of an instance
 * is null. getRoot returns the root cast to ConstraintLayout, which is a different object from
 * layoutBubble, a nested ConstraintLayout found by its own ID.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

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

public final class DialogSendVoiceBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SuperTextView btnRecording;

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
  public final Chronometer tvRecordTime;

  /**
   * Private so instances come only from bind, after every argument has been found in the tree.
   */
  private DialogSendVoiceBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SuperTextView btnRecording,
      @NonNull RadiusImageView ivAvatar, @NonNull ConstraintLayout layoutBubble,
      @NonNull RawSvgaImageView payView, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvNickName, @NonNull Chronometer tvRecordTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRecording = btnRecording;
    this.ivAvatar = ivAvatar;
    this.layoutBubble = layoutBubble;
    this.payView = payView;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendVoiceBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's XML layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendVoiceBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without the inflater attaching; addView below
    // attaches instead, and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_send_voice_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendVoiceBubbleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    // Because id is set before each lookup, a break leaves it on the failed view; with btnClose
    // present and btnRecording absent, id equals R.id.btnRecording when the block is left.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRecording;
      SuperTextView btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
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

      id = R.id.tvRecordTime;
      // Assignment to a typed local checks the class, so a view under this ID that is not a
      // Chronometer throws ClassCastException instead of being reported missing.
      Chronometer tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      return new DialogSendVoiceBubbleBinding((ConstraintLayout) rootView, btnClose, btnRecording,
          ivAvatar, layoutBubble, payView, tvAge, tvNickName, tvRecordTime);
    }
    // The numeric ID becomes its full resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
