/*
 * Holds typed references to the views of the item_room_msg layout, so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind. bind casts
 * the root, looks up each required child by ID and hands all of them to the constructor. It either
 * returns a binding whose fields are all non-null or throws, so a half-filled instance never
 * leaves it. ItemRoomMsgGifBinding has the same fields, except that message is a GifImageView
 * there rather than an HtmlTextView.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.htmltext.HtmlTextView;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ItemRoomMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView. It comes from the root cast in bind, not from a child
   * lookup, so it can never cause the missing-ID error.
   */
  @NonNull
  public final ConstraintLayout czyIntegralRoot;

  @NonNull
  public final TextView czyIntegralText;

  /**
   * Typed as plain View, so a view of any class under this ID passes the lookup; the same holds
   * for lineStart.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final HtmlTextView message;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final RoundedImageView myAvatar;

  @NonNull
  public final LinearLayout myInfoLayout;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myUserAge;

  @NonNull
  public final TextView myUserCity;

  @NonNull
  public final ImageView myUserSex;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final TextView otherUserAge;

  @NonNull
  public final RoundedImageView otherUserAvatar;

  @NonNull
  public final TextView otherUserCity;

  @NonNull
  public final ImageView otherUserSex;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvbottomView;

  /**
   * Stores the references as given, with no checks. The non-null annotations are a contract on
   * callers, and bind is the path that checks every view before calling here.
   */
  public ItemRoomMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout czyIntegralRoot, @NonNull TextView czyIntegralText,
      @NonNull View lineEnd, @NonNull View lineStart, @NonNull HtmlTextView message,
      @NonNull ConstraintLayout messageContainer, @NonNull RoundedImageView myAvatar,
      @NonNull LinearLayout myInfoLayout, @NonNull TextView myName, @NonNull TextView myUserAge,
      @NonNull TextView myUserCity, @NonNull ImageView myUserSex, @NonNull Barrier nameBarrier,
      @NonNull LinearLayout otherInfoLayout, @NonNull TextView otherUserAge,
      @NonNull RoundedImageView otherUserAvatar, @NonNull TextView otherUserCity,
      @NonNull ImageView otherUserSex, @NonNull TextView otherUsername, @NonNull TextView tvTime,
      @NonNull TextView tvbottomView) {
    this.rootView = rootView;
    this.czyIntegralRoot = czyIntegralRoot;
    this.czyIntegralText = czyIntegralText;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.message = message;
    this.messageContainer = messageContainer;
    this.myAvatar = myAvatar;
    this.myInfoLayout = myInfoLayout;
    this.myName = myName;
    this.myUserAge = myUserAge;
    this.myUserCity = myUserCity;
    this.myUserSex = myUserSex;
    this.nameBarrier = nameBarrier;
    this.otherInfoLayout = otherInfoLayout;
    this.otherUserAge = otherUserAge;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUserCity = otherUserCity;
    this.otherUserSex = otherUserSex;
    this.otherUsername = otherUsername;
    this.tvTime = tvTime;
    this.tvbottomView = tvbottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters generated from a parent, and it
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout parameters suited to
    // parent, while adding stays under this method's control. If attachToParent is true and parent
    // is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required view is missing, the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as its own field.
    ConstraintLayout czyIntegralRoot = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when children are also missing. id lives outside the block, so after
    // a break it still holds the ID whose lookup failed.
    int id;
    // Each step sets id, searches the root's children, and breaks out of this block on null.
    // Lookups run in field order, so when several views are missing, the first one in this order
    // is the one reported.
    missingId: {
      id = R.id.czyIntegralText;
      // findChildViewById is generic. A view found under this ID but of another class fails with
      // ClassCastException at this assignment instead of the missing-ID error; this holds for
      // every lookup below.
      TextView czyIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralText == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.message;
      HtmlTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      RoundedImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myInfoLayout;
      LinearLayout myInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.myUserAge;
      TextView myUserAge = ViewBindings.findChildViewById(rootView, id);
      if (myUserAge == null) {
        break missingId;
      }

      id = R.id.myUserCity;
      TextView myUserCity = ViewBindings.findChildViewById(rootView, id);
      if (myUserCity == null) {
        break missingId;
      }

      id = R.id.myUserSex;
      ImageView myUserSex = ViewBindings.findChildViewById(rootView, id);
      if (myUserSex == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.otherInfoLayout;
      LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLayout == null) {
        break missingId;
      }

      id = R.id.otherUserAge;
      TextView otherUserAge = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAge == null) {
        break missingId;
      }

      id = R.id.otherUserAvatar;
      RoundedImageView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.otherUserCity;
      TextView otherUserCity = ViewBindings.findChildViewById(rootView, id);
      if (otherUserCity == null) {
        break missingId;
      }

      id = R.id.otherUserSex;
      ImageView otherUserSex = ViewBindings.findChildViewById(rootView, id);
      if (otherUserSex == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvbottomView;
      TextView tvbottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvbottomView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The one cast root fills both of the
      // first two parameters.
      return new ItemRoomMsgBinding(czyIntegralRoot, czyIntegralRoot, czyIntegralText,
          lineEnd, lineStart, message, messageContainer, myAvatar, myInfoLayout, myName, myUserAge,
          myUserCity, myUserSex, nameBarrier, otherInfoLayout, otherUserAge, otherUserAvatar,
          otherUserCity, otherUserSex, otherUsername, tvTime, tvbottomView);
    }
    // Turns the failing numeric ID back into its resource name. For example, a missing myName
    // gives a message ending in a name of the form package:id/myName. The local String may share
    // the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
