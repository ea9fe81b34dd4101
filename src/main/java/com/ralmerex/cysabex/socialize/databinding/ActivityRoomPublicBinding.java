/*
 * Builds a typed holder for the views of the public room layout. An inflate call loads the layout
 * and hands its root to bind. Bind looks up each required descendant by resource id in a fixed
 * order and passes all of them to the constructor. The first id that finds no view ends the
 * process with a NullPointerException naming that id's resource, so a holder exists only when
 * every lookup succeeded. All fields are final and are set once, and the layout root is stored
 * twice, as rootLayout and as rootContainer.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.cysabex.socialize.commmon.widget.AutoHidePanelRecyclerView;
import com.cysabex.socialize.commmon.widget.MentionEditText;

/**
 * Holds only final references to views inside one inflated tree. It keeps no other state and
 * registers no listeners, so any behaviour is attached by whoever reads these fields.
 */
public final class ActivityRoomPublicBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootContainer, because bind passes the cast
   * rootView for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final ConstraintLayout chatMessageInputRoot;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TextView inputAudioTv;

  @NonNull
  public final LinearLayout inputBarLayout;

  @NonNull
  public final RadioButton inputEmojiRb;

  /**
   * The text input is a MentionEditText, so callers can use that subclass's API directly without
   * casting.
   */
  @NonNull
  public final MentionEditText inputEt;

  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final FrameLayout inputLeftLayout;

  @NonNull
  public final TextView inputMuteTv;

  @NonNull
  public final FrameLayout inputRightLayout;

  @NonNull
  public final LinearLayout inputRootLayout;

  /**
   * This is a separate list from recyclerView further down. The two are found under different ids,
   * messageView and recyclerView, so code must pick the right field for each list.
   */
  @NonNull
  public final AutoHidePanelRecyclerView messageView;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by an id lookup: it is rootView itself after the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Bound from R.id.title, not from an id named titleText. Renaming this field does not change
   * which view is looked up.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final SVGAImageView todayRedPackage;

  @NonNull
  public final ConstraintLayout todayRedPackageLayout;

  @NonNull
  public final TextView todayRedPackageTime;

  /**
   * Typed as plain View, so the layout may use any view class under the topView id without
   * breaking the binding.
   */
  @NonNull
  public final View topView;

  public ActivityRoomPublicBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backButImage, @NonNull ConstraintLayout chatMessageInputRoot,
      @NonNull LinearContentContainer contentView, @NonNull RadioButton inputAudioRb,
      @NonNull TextView inputAudioTv, @NonNull LinearLayout inputBarLayout,
      @NonNull RadioButton inputEmojiRb, @NonNull MentionEditText inputEt,
      @NonNull RoundFrameLayout inputLayout, @NonNull FrameLayout inputLeftLayout,
      @NonNull TextView inputMuteTv, @NonNull FrameLayout inputRightLayout,
      @NonNull LinearLayout inputRootLayout, @NonNull AutoHidePanelRecyclerView messageView,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView titleText,
      @NonNull ConstraintLayout titleView, @NonNull SVGAImageView todayRedPackage,
      @NonNull ConstraintLayout todayRedPackageLayout, @NonNull TextView todayRedPackageTime,
      @NonNull View topView) {
    this.rootLayout = rootLayout;
    this.backButImage = backButImage;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.contentView = contentView;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputEmojiRb = inputEmojiRb;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.inputRootLayout = inputRootLayout;
    this.messageView = messageView;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.titleView = titleView;
    this.todayRedPackage = todayRedPackage;
    this.todayRedPackageLayout = todayRedPackageLayout;
    this.todayRedPackageTime = todayRedPackageTime;
    this.topView = topView;
  }

  /**
   * Satisfies ViewBinding by exposing the top of the inflated tree, which is the rootView that
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRoomPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is created detached and gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view in a separate step.
    // LayoutInflater returns the parent rather than the new view when it attaches, so this order
    // guarantees bind receives the layout's own root. Passing parent still lets the root's layout
    // params be built for that parent.
    View root = inflater.inflate(R.layout.activity_room_public, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomPublicBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id just before searching. After a break, id therefore names the first
    // view that was not found.
    int id;
    // A labelled block: any break jumps past the return to the exception code at the end.
    missingId: {
      id = R.id.backButImage;
      // findChildViewById searches the views below rootView and returns null when no view carries
      // the id.
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.chat_message_input_root;
      ConstraintLayout chatMessageInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputRoot == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TextView inputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      LinearLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputEmojiRb;
      RadioButton inputEmojiRb = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.inputEt;
      MentionEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputLeftLayout;
      FrameLayout inputLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      FrameLayout inputRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.inputRootLayout;
      LinearLayout inputRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRootLayout == null) {
        break missingId;
      }

      id = R.id.messageView;
      AutoHidePanelRecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here, so id keeps its previous value. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The field is titleText, but the layout id is title.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.todayRedPackage;
      SVGAImageView todayRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (todayRedPackage == null) {
        break missingId;
      }

      id = R.id.todayRedPackageLayout;
      ConstraintLayout todayRedPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayRedPackageLayout == null) {
        break missingId;
      }

      id = R.id.todayRedPackageTime;
      TextView todayRedPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (todayRedPackageTime == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The first argument is the same cast rootView as rootContainer, so rootLayout and
      // rootContainer hold one object.
      return new ActivityRoomPublicBinding((ConstraintLayout) rootView, backButImage,
          chatMessageInputRoot, contentView, inputAudioRb, inputAudioTv, inputBarLayout,
          inputEmojiRb, inputEt, inputLayout, inputLeftLayout, inputMuteTv, inputRightLayout,
          inputRootLayout, messageView, panelContainer, panelEmotion, panelSwitchLayout,
          recyclerView, rootContainer, titleText, titleView, todayRedPackage,
          todayRedPackageLayout, todayRedPackageTime, topView);
    }
    // Converts the int id into its full resource name for the message. For example, if topView is
    // absent, id equals R.id.topView and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
