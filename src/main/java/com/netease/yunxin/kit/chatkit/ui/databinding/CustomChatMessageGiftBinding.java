/*
 * Wraps the custom_chat_message_gift layout in an object that holds typed references to its views,
 * so callers use fields instead of repeated ID lookups. Either inflate overload or bind builds an
 * instance, and both end in bind, which resolves every child ID once and fails fast when one is
 * absent. The views come as mirrored "in" and "out" sets, each with a layout, bubble image, gift
 * image, two texts and a button. Callers can then show one set or the other for a message.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Immutable holder: every field is set once in the private constructor and never reassigned, so an
 * instance stays tied to the one inflated tree it was bound from.
 */
public final class CustomChatMessageGiftBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; it is the same object as layoutRootView.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView inGiftImage;

  @NonNull public final ConstraintLayout inLayout;

  @NonNull public final ImageView inMsgBubbleImage;

  @NonNull public final TextView inMsgDes;

  @NonNull public final TextView inMsgText;

  @NonNull public final AppCompatButton inNextBut;

  /**
   * Not a looked-up child but the root itself cast to ConstraintLayout, so it is identical to
   * rootView.
   */
  @NonNull public final ConstraintLayout layoutRootView;

  @NonNull public final ImageView outGiftImage;

  @NonNull public final ConstraintLayout outLayout;

  @NonNull public final ImageView outMsgBubbleImage;

  @NonNull public final TextView outMsgDes;

  @NonNull public final TextView outMsgText;

  @NonNull public final AppCompatButton outNextBut;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked as non-null first.
   */
  private CustomChatMessageGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView inGiftImage, @NonNull ConstraintLayout inLayout,
      @NonNull ImageView inMsgBubbleImage, @NonNull TextView inMsgDes,
      @NonNull TextView inMsgText, @NonNull AppCompatButton inNextBut,
      @NonNull ConstraintLayout layoutRootView, @NonNull ImageView outGiftImage,
      @NonNull ConstraintLayout outLayout, @NonNull ImageView outMsgBubbleImage,
      @NonNull TextView outMsgDes, @NonNull TextView outMsgText,
      @NonNull AppCompatButton outNextBut) {
    this.rootView = rootView;
    this.inGiftImage = inGiftImage;
    this.inLayout = inLayout;
    this.inMsgBubbleImage = inMsgBubbleImage;
    this.inMsgDes = inMsgDes;
    this.inMsgText = inMsgText;
    this.inNextBut = inNextBut;
    this.layoutRootView = layoutRootView;
    this.outGiftImage = outGiftImage;
    this.outLayout = outLayout;
    this.outMsgBubbleImage = outMsgBubbleImage;
    this.outMsgDes = outMsgDes;
    this.outMsgText = outMsgText;
    this.outNextBut = outNextBut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's XML layout parameters against a
    // container, so the root's own layout_width and layout_height are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done by hand below because LayoutInflater.inflate returns the parent, not the inflated root,
    // when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.custom_chat_message_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatMessageGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on any break id still names the view
    // that was not found; the checks run in declaration order and the first missing view ends the
    // block.
    missingId: {
      id = R.id.inGiftImage;
      ImageView inGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (inGiftImage == null) {
        break missingId;
      }

      id = R.id.inLayout;
      ConstraintLayout inLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLayout == null) {
        break missingId;
      }

      id = R.id.inMsgBubbleImage;
      ImageView inMsgBubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (inMsgBubbleImage == null) {
        break missingId;
      }

      id = R.id.inMsgDes;
      TextView inMsgDes = ViewBindings.findChildViewById(rootView, id);
      if (inMsgDes == null) {
        break missingId;
      }

      id = R.id.inMsgText;
      TextView inMsgText = ViewBindings.findChildViewById(rootView, id);
      if (inMsgText == null) {
        break missingId;
      }

      id = R.id.inNextBut;
      AppCompatButton inNextBut = ViewBindings.findChildViewById(rootView, id);
      if (inNextBut == null) {
        break missingId;
      }

      // A cast rather than a lookup; it throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      ConstraintLayout layoutRootView = (ConstraintLayout) rootView;

      id = R.id.outGiftImage;
      ImageView outGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (outGiftImage == null) {
        break missingId;
      }

      id = R.id.outLayout;
      ConstraintLayout outLayout = ViewBindings.findChildViewById(rootView, id);
      if (outLayout == null) {
        break missingId;
      }

      id = R.id.outMsgBubbleImage;
      ImageView outMsgBubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (outMsgBubbleImage == null) {
        break missingId;
      }

      id = R.id.outMsgDes;
      TextView outMsgDes = ViewBindings.findChildViewById(rootView, id);
      if (outMsgDes == null) {
        break missingId;
      }

      id = R.id.outMsgText;
      TextView outMsgText = ViewBindings.findChildViewById(rootView, id);
      if (outMsgText == null) {
        break missingId;
      }

      id = R.id.outNextBut;
      AppCompatButton outNextBut = ViewBindings.findChildViewById(rootView, id);
      if (outNextBut == null) {
        break missingId;
      }

      return new CustomChatMessageGiftBinding((ConstraintLayout) rootView, inGiftImage, inLayout,
          inMsgBubbleImage, inMsgDes, inMsgText, inNextBut, layoutRootView, outGiftImage, outLayout,
          outMsgBubbleImage, outMsgDes, outMsgText, outNextBut);
    }
    // Reached only through a break. If, say, every view up to inMsgDes is found but inMsgText is
    // not, id holds R.id.inMsgText and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
