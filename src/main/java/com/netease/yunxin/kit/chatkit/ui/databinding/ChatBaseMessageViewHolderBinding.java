/*
 * Holds typed references to the views of the chat_base_message_view_holder layout: inflate loads
 * the layout and hands the root to bind, which looks up each required child by id and builds the
 * binding through the private constructor. A missing child stops binding with an exception rather
 * than leaving a null field, so every public field is set once bind returns.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/** Binding for chat_base_message_view_holder.xml (written from the views its users read). */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts the given view to LinearLayout,
   * so any other root type throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final ConstraintLayout baseRoot;
  /**
   * An avatar and a name exist both for the other user and for this account, and all four are
   * bound whichever side a message is on.
   */
  @NonNull public final ContactAvatarView otherUserAvatar;
  @NonNull public final TextView otherUsername;
  @NonNull public final ContactAvatarView myAvatar;
  @NonNull public final TextView myName;
  @NonNull public final LinearLayout messageTopGroup;
  @NonNull public final FrameLayout messageContainer;
  @NonNull public final LinearLayout messageBottomGroup;
  @NonNull public final TextView readStatus;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ChatBaseMessageViewHolderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout baseRoot, @NonNull ContactAvatarView otherUserAvatar, @NonNull TextView otherUsername, @NonNull ContactAvatarView myAvatar, @NonNull TextView myName, @NonNull LinearLayout messageTopGroup, @NonNull FrameLayout messageContainer, @NonNull LinearLayout messageBottomGroup, @NonNull TextView readStatus) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.messageTopGroup = messageTopGroup;
    this.messageContainer = messageContainer;
    this.messageBottomGroup = messageBottomGroup;
    this.readStatus = readStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-typed layout params without
    // adding it; adding is a separate step, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the root's children and their descendants but not
    // the root itself, and returns null for a root that is not a ViewGroup.
    ConstraintLayout baseRoot = ViewBindings.findChildViewById(rootView, R.id.baseRoot);
    // Each lookup is checked before the next, so only the first missing id in this order is
    // reported, by its full resource name, in the NullPointerException.
    if (baseRoot == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.baseRoot));
    ContactAvatarView otherUserAvatar = ViewBindings.findChildViewById(rootView, R.id.otherUserAvatar);
    if (otherUserAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.otherUserAvatar));
    TextView otherUsername = ViewBindings.findChildViewById(rootView, R.id.otherUsername);
    if (otherUsername == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.otherUsername));
    ContactAvatarView myAvatar = ViewBindings.findChildViewById(rootView, R.id.myAvatar);
    if (myAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.myAvatar));
    TextView myName = ViewBindings.findChildViewById(rootView, R.id.myName);
    if (myName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.myName));
    LinearLayout messageTopGroup = ViewBindings.findChildViewById(rootView, R.id.messageTopGroup);
    if (messageTopGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageTopGroup));
    FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, R.id.messageContainer);
    if (messageContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageContainer));
    LinearLayout messageBottomGroup = ViewBindings.findChildViewById(rootView, R.id.messageBottomGroup);
    if (messageBottomGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageBottomGroup));
    TextView readStatus = ViewBindings.findChildViewById(rootView, R.id.readStatus);
    if (readStatus == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.readStatus));
    // The root cast comes last, after every child has been found.
    return new ChatBaseMessageViewHolderBinding((LinearLayout) rootView, baseRoot, otherUserAvatar, otherUsername, myAvatar, myName, messageTopGroup, messageContainer, messageBottomGroup, readStatus);
  }
}
