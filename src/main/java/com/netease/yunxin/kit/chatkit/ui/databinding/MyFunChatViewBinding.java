/*
 * Holds typed references to the views of the my_fun_chat_view layout, so callers can reach them
 * without repeated findViewById calls. Instances come only from the static factories. inflate
 * builds the view tree from the layout resource and hands it to bind, and bind can also wrap a
 * tree that already exists. bind resolves every required ID under the root and throws an exception
 * naming the first ID it cannot find; otherwise it passes all the views to the private constructor
 * in one call. The included user card section is wrapped in its own CzyCustomChatUsercardBinding
 * rather than stored as a raw view.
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
import androidx.core.widget.NestedScrollView;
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

public final class MyFunChatViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FrameLayout bodyLayout;

  @NonNull public final ImageView bottomCallVideo;

  @NonNull public final ImageView bottomCallVoice;

  @NonNull public final ImageView bottomGift;

  @NonNull public final ImageView bottomSendCamear;

  @NonNull public final ImageView bottomSendImage;

  @NonNull public final ImageView centerImage;

  /**
   * Bound from the ID chat_message_input_root. This and the other snake-case IDs (content_view,
   * panel_container, panel_emotion, panel_switch_layout) map to camel-case field names, so
   * searching the layout for the field name will not find the ID.
   */
  @NonNull public final ConstraintLayout chatMessageInputRoot;

  @NonNull public final LinearContentContainer contentView;

  @NonNull public final RecyclerView gifRecyclerView;

  @NonNull public final RadioButton inputAudioRb;

  @NonNull public final TextView inputAudioTv;

  @NonNull public final LinearLayout inputBarLayout;

  @NonNull public final RadioButton inputEmojiRb;

  @NonNull public final EditText inputEt;

  @NonNull public final RoundFrameLayout inputLayout;

  @NonNull public final FrameLayout inputLeftLayout;

  @NonNull public final TextView inputMuteTv;

  @NonNull public final FrameLayout inputRightLayout;

  @NonNull public final LinearLayout inputRootLayout;

  @NonNull public final ConstraintLayout intimateLayout;

  @NonNull public final TextView intimateText;

  @NonNull public final ChatMessageListView messageView;

  @NonNull public final RoundedImageView myHead;

  @NonNull public final TextView nextChatBut;

  @NonNull public final TextView notificationTextView;

  @NonNull public final RoundedImageView othersHead;

  @NonNull public final PanelContainer panelContainer;

  @NonNull public final PanelView panelEmotion;

  @NonNull public final PanelSwitchLayout panelSwitchLayout;

  @NonNull public final GravitySnapRecyclerView recyclerView;

  @NonNull public final ImageView replyCloseIv;

  @NonNull public final TextView replyContentTv;

  @NonNull public final RoundFrameLayout replyLayout;

  @NonNull public final BackTitleBar titleBar;

  @NonNull public final ConstraintLayout titleLayout;

  /**
   * Declared and passed last, after titleLayout, but looked up in bind between intimateText and
   * messageView. The two orders differ, so an edit to either list must be checked against that
   * list on its own.
   */
  @NonNull public final NestedScrollView mNestedScrollView;

  /**
   * Holds the nested binding for the included user card, not the include's root View; views inside
   * the include are reached through this object's own fields.
   */
  @NonNull public final CzyCustomChatUsercardBinding userCardRootInclude;

  /**
   * Only stores the references it is given and performs no null checks, so the non-null guarantee
   * on every field rests on bind having checked each lookup first. Arguments are positional and
   * many share a type (seven ImageView and six TextView parameters), so swapping two of them in
   * the call from bind still compiles but binds the wrong views.
   */
  private MyFunChatViewBinding(@NonNull ConstraintLayout rootView,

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
      @NonNull BackTitleBar titleBar, @NonNull ConstraintLayout titleLayout,
      @NonNull NestedScrollView mNestedScrollView,
      @NonNull CzyCustomChatUsercardBinding userCardRootInclude) {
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
    this.mNestedScrollView = mNestedScrollView;
    this.userCardRootInclude = userCardRootInclude;
  }

  /**
   * Returns the same root the binding was built on, so this is the view to attach to a window or a
   * parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout attributes are not resolved against any
   * container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static MyFunChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attaching forced off, then adds the view itself when asked. Passing parent to
   * inflate still lets the root's XML layout attributes become LayoutParams for that parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static MyFunChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    View view = inflater.inflate(R.layout.my_fun_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The freshly inflated tree goes through the same checks as any tree passed to bind, so a
    // layout that lacks a required ID fails here too.
    return bind(view);
  }

  /**
   * Checks IDs in a fixed order and stops at the first one missing. The caller gets either a
   * binding with every field set or a NullPointerException, never a partial binding.
   */
  @NonNull
  public static MyFunChatViewBinding bind(@NonNull View rootView) {

    // Each lookup stores its ID here before searching, so when a break leaves the block, id still
    // names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and full success
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.bodyLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the ID.
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      // Order matters only for reporting. If both bodyLayout and titleBar are absent, this first
      // break fires and the message names bodyLayout alone.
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

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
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

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The include is found as a plain View because only its ID is needed here; its contents are
      // resolved by the nested bind call below.
      id = R.id.userCardRootInclude;
      View userCardRootInclude = ViewBindings.findChildViewById(rootView, id);
      if (userCardRootInclude == null) {
        break missingId;
      }
      // Runs only after every outer view was found. Whatever the nested bind throws passes
      // straight out of this method, because the call sits outside the missingId checks.
      CzyCustomChatUsercardBinding binding_userCardRootInclude = CzyCustomChatUsercardBinding.bind(userCardRootInclude);

      // Reached only when all lookups succeeded. The cast here is the only place the root's type
      // is checked.
      return new MyFunChatViewBinding((ConstraintLayout) rootView, bodyLayout, bottomCallVideo,
          bottomCallVoice, bottomGift, bottomSendCamear, bottomSendImage, centerImage,
          chatMessageInputRoot, contentView, gifRecyclerView, inputAudioRb, inputAudioTv,
          inputBarLayout, inputEmojiRb, inputEt, inputLayout, inputLeftLayout, inputMuteTv,
          inputRightLayout, inputRootLayout, intimateLayout, intimateText, messageView, myHead,
          nextChatBut, notificationTextView, othersHead, panelContainer, panelEmotion,
          panelSwitchLayout, recyclerView, replyCloseIv, replyContentTv, replyLayout, titleBar,
          titleLayout,mNestedScrollView, binding_userCardRootInclude);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a view this binding requires is absent from
    // the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
