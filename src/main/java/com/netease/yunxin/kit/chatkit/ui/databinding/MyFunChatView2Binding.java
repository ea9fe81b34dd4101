/*
 * Wraps the my_fun_chat_view2 chat screen layout and exposes its 36 ID-bearing child views, plus
 * the root, as typed final fields so callers never call findViewById themselves. Both inflate
 * overloads funnel into bind, which looks up every child in a fixed order and hands the results to
 * the private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * object. An instance therefore holds either every view or is never created, and getRoot returns
 * the ConstraintLayout that is the top of the layout.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.cysabex.socialize.commmon.widget.gravitysnaphelper.GravitySnapRecyclerView;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

/**
 * Holds one reference per view with an ID in the layout; instances come only from bind, directly
 * or through inflate, because the constructor is private.
 */
public final class MyFunChatView2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies the ViewBinding contract; bind
   * casts the supplied view to this type, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and NonNull; bind reaches the constructor only after all 36
   * lookups returned a view, so none of them is ever null on a constructed binding.
   */
  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final ImageView bottomCallVideo;

  @NonNull
  public final ImageView bottomCallVoice;

  @NonNull
  public final ImageView bottomGift;

  @NonNull
  public final ImageView bottomSendCamear;

  @NonNull
  public final ImageView bottomSendImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ConstraintLayout chatMessageInputRoot;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final RecyclerView gifRecyclerView;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TextView inputAudioTv;

  @NonNull
  public final LinearLayout inputBarLayout;

  @NonNull
  public final RadioButton inputEmojiRb;

  @NonNull
  public final EditText inputEt;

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

  @NonNull
  public final ConstraintLayout intimateLayout;

  @NonNull
  public final TextView intimateText;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final RoundedImageView myHead;

  @NonNull
  public final TextView nextChatBut;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final RoundedImageView othersHead;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * Typed as GravitySnapRecyclerView, not plain RecyclerView, so the lookup in bind fails with a
   * ClassCastException if the layout puts a different view class under this ID.
   */
  @NonNull
  public final GravitySnapRecyclerView recyclerView;

  @NonNull
  public final ImageView replyCloseIv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final RoundFrameLayout replyLayout;

  @NonNull
  public final BackTitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Takes its arguments in the same order bind resolves them; it only stores references and checks
   * nothing itself, relying on bind having already rejected nulls.
   */
  private MyFunChatView2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bodyLayout, @NonNull ImageView bottomCallVideo,
      @NonNull ImageView bottomCallVoice, @NonNull ImageView bottomGift,
      @NonNull ImageView bottomSendCamear, @NonNull ImageView bottomSendImage,
      @NonNull ImageView centerImage, @NonNull ConstraintLayout chatMessageInputRoot,
      @NonNull LinearContentContainer contentView, @NonNull RecyclerView gifRecyclerView,
      @NonNull RadioButton inputAudioRb, @NonNull TextView inputAudioTv,
      @NonNull LinearLayout inputBarLayout, @NonNull RadioButton inputEmojiRb,
      @NonNull EditText inputEt, @NonNull RoundFrameLayout inputLayout,
      @NonNull FrameLayout inputLeftLayout, @NonNull TextView inputMuteTv,
      @NonNull FrameLayout inputRightLayout, @NonNull LinearLayout inputRootLayout,
      @NonNull ConstraintLayout intimateLayout, @NonNull TextView intimateText,
      @NonNull ChatMessageListView messageView, @NonNull RoundedImageView myHead,
      @NonNull TextView nextChatBut, @NonNull TextView notificationTextView,
      @NonNull RoundedImageView othersHead, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull GravitySnapRecyclerView recyclerView, @NonNull ImageView replyCloseIv,
      @NonNull TextView replyContentTv, @NonNull RoundFrameLayout replyLayout,
      @NonNull BackTitleBar titleBar, @NonNull ConstraintLayout titleLayout) {
    // Plain field assignments; the views stay owned by the inflated hierarchy, and this object
    // only points into it.
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bottomCallVideo = bottomCallVideo;
    this.bottomCallVoice = bottomCallVoice;
    this.bottomGift = bottomGift;
    this.bottomSendCamear = bottomSendCamear;
    this.bottomSendImage = bottomSendImage;
    this.centerImage = centerImage;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.contentView = contentView;
    this.gifRecyclerView = gifRecyclerView;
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
    this.intimateLayout = intimateLayout;
    this.intimateText = intimateText;
    this.messageView = messageView;
    this.myHead = myHead;
    this.nextChatBut = nextChatBut;
    this.notificationTextView = notificationTextView;
    this.othersHead = othersHead;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.replyCloseIv = replyCloseIv;
    this.replyContentTv = replyContentTv;
    this.replyLayout = replyLayout;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same root view that was passed to bind, so adding it to a window or fragment shows
   * every view this binding references.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached hierarchy: passing a null parent and false means the root gets
   * no parent and no parent-derived layout params.
   */
  @NonNull
  public static MyFunChatView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then resolves all child views through bind; any
   * missing view surfaces here as the exception bind throws.
   */
  @NonNull
  public static MyFunChatView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params come from the parent type, but always
    // with attach false; attaching is done separately below so bind still receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.my_fun_chat_view2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the views found are the same instances now living
    // in the parent.
    return bind(root);
  }

  /**
   * Resolves each child by ID under rootView, in declaration order, and either returns a complete
   * binding or throws naming the first ID it could not find.
   */
  @NonNull
  public static MyFunChatView2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for failures: every break jumps past the return to
    // the error path, with id still holding the last ID attempted.
    missingId: {
      // findChildViewById returns null when no view under rootView carries the ID; the generic
      // return is assigned to the declared type, so a view of another class throws
      // ClassCastException instead of returning null.
      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bottomCallVideo;
      ImageView bottomCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (bottomCallVideo == null) {
        break missingId;
      }

      id = R.id.bottomCallVoice;
      ImageView bottomCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (bottomCallVoice == null) {
        break missingId;
      }

      id = R.id.bottomGift;
      ImageView bottomGift = ViewBindings.findChildViewById(rootView, id);
      if (bottomGift == null) {
        break missingId;
      }

      id = R.id.bottomSendCamear;
      ImageView bottomSendCamear = ViewBindings.findChildViewById(rootView, id);
      if (bottomSendCamear == null) {
        break missingId;
      }

      id = R.id.bottomSendImage;
      ImageView bottomSendImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSendImage == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      // Resource IDs with underscores, such as chat_message_input_root, still map to camelCase
      // locals and fields; the ID name, not the field name, is what the error message reports.
      id = R.id.chat_message_input_root;
      ConstraintLayout chatMessageInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputRoot == null) {
        break missingId;
      }

      // contentView, panelContainer, panelEmotion and panelSwitchLayout are the panel library's
      // own view types, so the layout must declare those exact classes for these lookups to
      // succeed.
      id = R.id.content_view;
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.gifRecyclerView;
      RecyclerView gifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifRecyclerView == null) {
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
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.intimateLayout;
      ConstraintLayout intimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (intimateLayout == null) {
        break missingId;
      }

      id = R.id.intimateText;
      TextView intimateText = ViewBindings.findChildViewById(rootView, id);
      if (intimateText == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.myHead;
      RoundedImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.nextChatBut;
      TextView nextChatBut = ViewBindings.findChildViewById(rootView, id);
      if (nextChatBut == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.othersHead;
      RoundedImageView othersHead = ViewBindings.findChildViewById(rootView, id);
      if (othersHead == null) {
        break missingId;
      }

      // Order matters only for reporting: if both panel_container and panel_emotion were missing,
      // the message would name panel_container because it is checked first.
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
      GravitySnapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyCloseIv;
      ImageView replyCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (replyCloseIv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RoundFrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // titleLayout is the last lookup; reaching the return below means all 36 lookups produced
      // non-null views.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast is unchecked by the code above; if rootView is not a ConstraintLayout this throws
      // ClassCastException rather than the missing-view exception.
      return new MyFunChatView2Binding((ConstraintLayout) rootView, bodyLayout, bottomCallVideo,
          bottomCallVoice, bottomGift, bottomSendCamear, bottomSendImage, centerImage,
          chatMessageInputRoot, contentView, gifRecyclerView, inputAudioRb, inputAudioTv,
          inputBarLayout, inputEmojiRb, inputEt, inputLayout, inputLeftLayout, inputMuteTv,
          inputRightLayout, inputRootLayout, intimateLayout, intimateText, messageView, myHead,
          nextChatBut, notificationTextView, othersHead, panelContainer, panelEmotion,
          panelSwitchLayout, recyclerView, replyCloseIv, replyContentTv, replyLayout, titleBar,
          titleLayout);
    }
    // Reached only through a break. Example: if the first seven lookups succeed but
    // chat_message_input_root is absent, id still holds R.id.chat_message_input_root and
    // getResourceName turns it into a package:id/chat_message_input_root string.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a layout missing a required view fails at bind time with
    // the resource name in the message, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
