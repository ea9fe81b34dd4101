/*
 * Keeps direct references to the views of the view_fun_conversation_fragment layout, whose root is
 * a LinearLayout. Both inflate overloads create the tree and pass it to bind. bind looks up 27
 * child views by id and fills the private constructor only when all of them are found. If any view
 * is absent, binding stops with a NullPointerException naming the first missing id in lookup
 * order.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;
import com.youth.banner.Banner;

public final class ViewFunConversationFragmentBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree. No public field refers to it, so callers reach it
   * only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Found under R.id.empty_tv rather than an id matching this field name, so look for empty_tv in
   * the layout.
   */
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout loveLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout roomLayout;

  @NonNull
  public final FrameLayout roomavatarLayout;

  @NonNull
  public final FrameLayout roomcontentLayout;

  @NonNull
  public final TextView roommessageTv;

  @NonNull
  public final TextView roomnameTv;

  @NonNull
  public final TextView roomtimeTv;

  @NonNull
  public final TextView roomunreadTv;

  @NonNull
  public final ImageView roomuserHead;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final AppCompatButton tipBut;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout tipsLayuout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final ImageView userHead;

  /**
   * Private, so bind is the only caller, and every argument has passed a null check there.
   */
  private ViewFunConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull Banner bannerView,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
      @NonNull FrameLayout bottomLayout, @NonNull FrameLayout contentLayout,
      @NonNull ConversationView conversationView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull FrameLayout loveLayout, @NonNull TextView messageTv,
      @NonNull TextView nameTv, @NonNull FrameLayout roomLayout,
      @NonNull FrameLayout roomavatarLayout, @NonNull FrameLayout roomcontentLayout,
      @NonNull TextView roommessageTv, @NonNull TextView roomnameTv, @NonNull TextView roomtimeTv,
      @NonNull TextView roomunreadTv, @NonNull ImageView roomuserHead, @NonNull TextView timeTv,
      @NonNull AppCompatButton tipBut, @NonNull TextView tipText,
      @NonNull ConstraintLayout tipsLayuout, @NonNull ImageView topImage,
      @NonNull TextView unreadTv, @NonNull ImageView userHead) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bannerView = bannerView;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.loveLayout = loveLayout;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.roomLayout = roomLayout;
    this.roomavatarLayout = roomavatarLayout;
    this.roomcontentLayout = roomcontentLayout;
    this.roommessageTv = roommessageTv;
    this.roomnameTv = roomnameTv;
    this.roomtimeTv = roomtimeTv;
    this.roomunreadTv = roomunreadTv;
    this.roomuserHead = roomuserHead;
    this.timeTv = timeTv;
    this.tipBut = tipBut;
    this.tipText = tipText;
    this.tipsLayuout = tipsLayuout;
    this.topImage = topImage;
    this.unreadTv = unreadTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFunConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false whatever the caller asks, so the parent only gives the root
   * its layout params. Attaching happens through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ViewFunConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fun_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the final cast throws ClassCastException. The lookups are
   * generic, so a view found under an expected id but of another class throws ClassCastException
   * when it is assigned.
   */
  @NonNull
  public static ViewFunConversationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step sets id before its lookup, so after a break id names the view that was not found.
    // The order of the steps decides which view is reported when several are absent: if both
    // bannerView and userHead are missing, only bannerView is named.
    missingId: {
      id = R.id.avatarLayout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.conversationView;
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This lookup uses empty_tv, so a failure here names empty_tv rather than emptyTv.
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.loveLayout;
      FrameLayout loveLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveLayout == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roomLayout;
      FrameLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.roomavatarLayout;
      FrameLayout roomavatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomavatarLayout == null) {
        break missingId;
      }

      id = R.id.roomcontentLayout;
      FrameLayout roomcontentLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomcontentLayout == null) {
        break missingId;
      }

      id = R.id.roommessageTv;
      TextView roommessageTv = ViewBindings.findChildViewById(rootView, id);
      if (roommessageTv == null) {
        break missingId;
      }

      id = R.id.roomnameTv;
      TextView roomnameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomnameTv == null) {
        break missingId;
      }

      id = R.id.roomtimeTv;
      TextView roomtimeTv = ViewBindings.findChildViewById(rootView, id);
      if (roomtimeTv == null) {
        break missingId;
      }

      id = R.id.roomunreadTv;
      TextView roomunreadTv = ViewBindings.findChildViewById(rootView, id);
      if (roomunreadTv == null) {
        break missingId;
      }

      id = R.id.roomuserHead;
      ImageView roomuserHead = ViewBindings.findChildViewById(rootView, id);
      if (roomuserHead == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tipBut;
      AppCompatButton tipBut = ViewBindings.findChildViewById(rootView, id);
      if (tipBut == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tipsLayuout;
      ConstraintLayout tipsLayuout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayuout == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.userHead;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The root is never looked up by id because findChildViewById searches only its children; it
      // is used here directly through the cast.
      return new ViewFunConversationFragmentBinding((LinearLayout) rootView, avatarLayout,
          bannerView, bodyLayout, bodyTopLayout, bottomLayout, contentLayout, conversationView,
          emptyLayout, emptyTv, loveLayout, messageTv, nameTv, roomLayout, roomavatarLayout,
          roomcontentLayout, roommessageTv, roomnameTv, roomtimeTv, roomunreadTv, roomuserHead,
          timeTv, tipBut, tipText, tipsLayuout, topImage, unreadTv, userHead);
    }
    // Turns the numeric id into its resource name for the message. For example, if tipBut is the
    // first view not found, id equals R.id.tipBut and the message ends with its package-qualified
    // name, ending in id/tipBut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
