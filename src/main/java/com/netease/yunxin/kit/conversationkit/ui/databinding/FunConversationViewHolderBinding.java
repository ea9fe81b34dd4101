/*
 * Keeps direct references to the views of the fun_conversation_view_holder layout, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id, takes the root itself as a
 * ConstraintLayout, and calls the private constructor. bind stops at the first absent view and
 * throws a NullPointerException that names it, so every field of a finished binding is set.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class FunConversationViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView iCupid;

  @NonNull
  public final TextView intimateText;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final RoundedImageView userHead;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * view for null before it gets here.
   */
  private FunConversationViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aitTv, @NonNull FrameLayout avatarLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView iCupid,
      @NonNull TextView intimateText, @NonNull TextView messageTv, @NonNull ImageView muteIv,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv,
      @NonNull ImageView onlineImage, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView timeTv, @NonNull TextView unreadTv, @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.iCupid = iCupid;
    this.intimateText = intimateText;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.onlineImage = onlineImage;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params to the new root; attaching is done afterwards with addView. When attachToParent
   * is true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. The root must be a ConstraintLayout because it is
   * cast for both rootLayout and the root field. Each lookup is generic, so a view found under an
   * id but of another class throws ClassCastException when it is assigned.
   */
  @NonNull
  public static FunConversationViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still holds that view's id. The checks run in a fixed order, so if several views
    // are absent the first one in this order is the one reported.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iCupid;
      ImageView iCupid = ViewBindings.findChildViewById(rootView, id);
      if (iCupid == null) {
        break missingId;
      }

      id = R.id.intimateText;
      TextView intimateText = ViewBindings.findChildViewById(rootView, id);
      if (intimateText == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineImage;
      ImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineImage == null) {
        break missingId;
      }

      // The root is not looked up by id because findChildViewById searches only the root's
      // children; the root view itself becomes rootLayout through a cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new FunConversationViewHolderBinding((ConstraintLayout) rootView, aitTv, avatarLayout,
          avatarView, iCupid, intimateText, messageTv, muteIv, nameLayout, nameTv, onlineImage,
          rootLayout, timeTv, unreadTv, userHead);
    }
    // Turns the numeric id into its resource name for the message. For example, if every view
    // before timeTv is found but timeTv is absent, id equals R.id.timeTv and the message ends with
    // that id's package-qualified name, ending in id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
