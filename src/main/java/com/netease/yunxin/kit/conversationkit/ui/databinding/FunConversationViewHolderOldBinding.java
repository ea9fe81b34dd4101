/*
 * Keeps direct references to the views of the fun_conversation_view_holder_old layout, whose root
 * is a FrameLayout. Either inflate overload builds the tree and calls bind. bind checks each
 * required child by id in a fixed order, reuses the root as rootLayout, and only then builds the
 * instance. The first absent view stops binding with a NullPointerException that names its
 * resource.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class FunConversationViewHolderOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView iCupid;

  @NonNull
  public final TextView intimateText;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final RoundedImageView userHead;

  /**
   * Reachable only from bind, which has confirmed that every argument is non-null.
   */
  private FunConversationViewHolderOldBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aitTv, @NonNull FrameLayout avatarLayout,
      @NonNull ContactAvatarView avatarView, @NonNull FrameLayout contentLayout,
      @NonNull ImageView iCupid, @NonNull TextView intimateText, @NonNull TextView messageTv,
      @NonNull ImageView muteIv, @NonNull TextView nameTv, @NonNull FrameLayout rootLayout,
      @NonNull TextView timeTv, @NonNull TextView unreadTv, @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.iCupid = iCupid;
    this.intimateText = intimateText;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewHolderOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, because attachToRoot is always false; the parent
   * is used only for layout params. If attachToParent is true, parent must not be null or addView
   * throws.
   */
  @NonNull
  public static FunConversationViewHolderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_conversation_view_holder_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout or the casts throw ClassCastException. A found view whose class
   * differs from its field type also throws ClassCastException at assignment.
   */
  @NonNull
  public static FunConversationViewHolderOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it pointing at the view that was not
    // found; the only other exit is the return.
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

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only below the root; the root
      // itself is cast and kept as rootLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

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

      return new FunConversationViewHolderOldBinding((FrameLayout) rootView, aitTv, avatarLayout,
          avatarView, contentLayout, iCupid, intimateText, messageTv, muteIv, nameTv, rootLayout,
          timeTv, unreadTv, userHead);
    }
    // Builds the error text from the id's resource name. For example, if contentLayout is the
    // first view not found, id equals R.id.contentLayout and the message ends with its
    // package-qualified name, ending in id/contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
