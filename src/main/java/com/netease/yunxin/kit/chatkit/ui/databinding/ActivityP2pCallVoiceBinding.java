/*
 * Holds typed references to every view with an ID in the p2p voice call layout, so callers reach
 * them as fields instead of looking each one up. The layout is turned into views either by one of
 * the inflate methods or by handing an already inflated root to bind. inflate always hands its
 * result to bind, and bind is the only place the private constructor is called. bind looks up each
 * required child ID below the root in a fixed order and stops at the first one it cannot find,
 * throwing an exception naming that ID. The result is a single immutable object whose fields all
 * point into one view tree rooted at a ConstraintLayout.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.MarqueTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityP2pCallVoiceBinding implements ViewBinding {
  /**
   * The view that bind received, after a cast to ConstraintLayout; getRoot returns it, and clRoot
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterEndIvAvatar;

  @NonNull
  public final TextView afterEndTvName;

  @NonNull
  public final ImageView afterLeftIvAvatar;

  @NonNull
  public final TextView afterLeftTvName;

  @NonNull
  public final TextView backInvite;

  /**
   * Typed as the ConstraintLayout Group helper, which changes the visibility of the views it
   * references together, rather than a view that draws anything itself.
   */
  @NonNull
  public final Group calledOperationGroup;

  @NonNull
  public final ConstraintLayout calledTopinfoLayout;

  @NonNull
  public final Group callerOperationGroup;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Not looked up by ID: bind casts the root it was given, so this is the same instance as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout connectAfterLayout;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final TextView isSpeedText;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivAcceptCalled;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Declared as TextView even though its name starts with iv, so callers get TextView methods
   * here, not ImageView ones; the same holds for ivHangUp, ivMuteAudio, ivMuteSpeaker and
   * ivRecharge.
   */
  @NonNull
  public final TextView ivGift;

  @NonNull
  public final TextView ivHangUp;

  @NonNull
  public final TextView ivMuteAudio;

  @NonNull
  public final TextView ivMuteSpeaker;

  @NonNull
  public final TextView ivRecharge;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRejectCalled;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  @NonNull
  public final ImageView ivUserInnerAvatarCalled;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  @NonNull
  public final MarqueTextView marqueeTv;

  @NonNull
  public final ConstraintLayout marqueeTvLayout;

  @NonNull
  public final TextView promptBubble;

  @NonNull
  public final ImageView reportBut;

  @NonNull
  public final TextView roleDes;

  @NonNull
  public final Group roleGroup;

  /**
   * Typed as plain View, so only methods common to all views are available without a cast.
   */
  @NonNull
  public final View roleGroupLocation;

  @NonNull
  public final TextView roleTitle;

  /**
   * Its type comes from the svgaplayer library, so it is bound as an SVGAImageView rather than a
   * generic ImageView.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topinfoLayout;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvConnectingTip;

  @NonNull
  public final TextView tvOtherCallTipCalled;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvRemoteVideoCloseTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameCalled;

  /**
   * This and the two fields below are NERtcVideoView instances from the NERtc SDK, held so callers
   * can pass them to that SDK without a cast.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewPreview;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  /**
   * Private so that an instance can only come from bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityP2pCallVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterEndIvAvatar, @NonNull TextView afterEndTvName,
      @NonNull ImageView afterLeftIvAvatar, @NonNull TextView afterLeftTvName,
      @NonNull TextView backInvite, @NonNull Group calledOperationGroup,
      @NonNull ConstraintLayout calledTopinfoLayout, @NonNull Group callerOperationGroup,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout connectAfterLayout, @NonNull ImageView heart,
      @NonNull ConstraintLayout inviteLayout, @NonNull TextView isSpeedText,
      @NonNull ImageView ivAccept, @NonNull ImageView ivAcceptCalled, @NonNull ImageView ivBg,
      @NonNull ImageView ivCancel, @NonNull TextView ivGift, @NonNull TextView ivHangUp,
      @NonNull TextView ivMuteAudio, @NonNull TextView ivMuteSpeaker, @NonNull TextView ivRecharge,
      @NonNull ImageView ivReject, @NonNull ImageView ivRejectCalled,
      @NonNull ImageView ivUserInnerAvatar, @NonNull ImageView ivUserInnerAvatarCalled,
      @NonNull LinearLayout llOnTheCallOperation, @NonNull MarqueTextView marqueeTv,
      @NonNull ConstraintLayout marqueeTvLayout, @NonNull TextView promptBubble,
      @NonNull ImageView reportBut, @NonNull TextView roleDes, @NonNull Group roleGroup,
      @NonNull View roleGroupLocation, @NonNull TextView roleTitle,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView titleText,
      @NonNull LinearLayout topinfoLayout, @NonNull TextView tvAcceptTip,
      @NonNull TextView tvCancelTip, @NonNull TextView tvConnectingTip,
      @NonNull TextView tvOtherCallTipCalled, @NonNull TextView tvRejectDesc,
      @NonNull TextView tvRemoteVideoCloseTip, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameCalled, @NonNull NERtcVideoView videoViewBig,
      @NonNull NERtcVideoView videoViewPreview, @NonNull NERtcVideoView videoViewSmall) {
    // Plain one-to-one field assignment; argument order must match the call in bind, because
    // several neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.afterEndIvAvatar = afterEndIvAvatar;
    this.afterEndTvName = afterEndTvName;
    this.afterLeftIvAvatar = afterLeftIvAvatar;
    this.afterLeftTvName = afterLeftTvName;
    this.backInvite = backInvite;
    this.calledOperationGroup = calledOperationGroup;
    this.calledTopinfoLayout = calledTopinfoLayout;
    this.callerOperationGroup = callerOperationGroup;
    this.checkBox = checkBox;
    this.clRoot = clRoot;
    this.connectAfterLayout = connectAfterLayout;
    this.heart = heart;
    this.inviteLayout = inviteLayout;
    this.isSpeedText = isSpeedText;
    this.ivAccept = ivAccept;
    this.ivAcceptCalled = ivAcceptCalled;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteSpeaker = ivMuteSpeaker;
    this.ivRecharge = ivRecharge;
    this.ivReject = ivReject;
    this.ivRejectCalled = ivRejectCalled;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserInnerAvatarCalled = ivUserInnerAvatarCalled;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.marqueeTv = marqueeTv;
    this.marqueeTvLayout = marqueeTvLayout;
    this.promptBubble = promptBubble;
    this.reportBut = reportBut;
    this.roleDes = roleDes;
    this.roleGroup = roleGroup;
    this.roleGroupLocation = roleGroupLocation;
    this.roleTitle = roleTitle;
    this.svgaImageView = svgaImageView;
    this.titleText = titleText;
    this.topinfoLayout = topinfoLayout;
    this.tvAcceptTip = tvAcceptTip;
    this.tvCancelTip = tvCancelTip;
    this.tvConnectingTip = tvConnectingTip;
    this.tvOtherCallTipCalled = tvOtherCallTipCalled;
    this.tvRejectDesc = tvRejectDesc;
    this.tvRemoteVideoCloseTip = tvRemoteVideoCloseTip;
    this.tvUserName = tvUserName;
    this.tvUserNameCalled = tvUserNameCalled;
    this.videoViewBig = videoViewBig;
    this.videoViewPreview = videoViewPreview;
    this.videoViewSmall = videoViewSmall;
  }

  /**
   * Returns the top of the bound tree, the object an activity or parent view shows; it is the same
   * ConstraintLayout that clRoot holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: passing null means the root's own layout_ attributes get no parent to
   * build layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityP2pCallVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent, then delegates all lookups to bind,
   * so any missing ID fails the same way as a direct bind call.
   */
  @NonNull
  public static ActivityP2pCallVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so the inflater can build layout
    // params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_p2p_call_voice, parent, false);
    // When attachToParent is true, the root is added as the last child of parent with the layout
    // params made during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has just been inflated from this layout, so every ID bind asks for should be
    // present unless the layout and this class disagree.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the root must be a ConstraintLayout, and every
   * required child ID must be found below it, or an exception is thrown.
   */
  @NonNull
  public static ActivityP2pCallVoiceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a failed lookup it still names the
    // view that was not found.
    int id;
    // Labeled block used as a single exit for failures: any break jumps past the return to the
    // error code below, with id left at the failing ID.
    missingId: {
      id = R.id.afterEndIvAvatar;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is cast to the declared type at this assignment, so a view of another class
      // causes a ClassCastException.
      ImageView afterEndIvAvatar = ViewBindings.findChildViewById(rootView, id);
      // Each lookup is checked right away, so lookups run in the listed order and the first absent
      // ID wins; for example, if both heart and ivBg are missing, heart is reported because it is
      // checked first.
      if (afterEndIvAvatar == null) {
        break missingId;
      }

      id = R.id.afterEndTvName;
      TextView afterEndTvName = ViewBindings.findChildViewById(rootView, id);
      if (afterEndTvName == null) {
        break missingId;
      }

      id = R.id.afterLeftIvAvatar;
      ImageView afterLeftIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (afterLeftIvAvatar == null) {
        break missingId;
      }

      id = R.id.afterLeftTvName;
      TextView afterLeftTvName = ViewBindings.findChildViewById(rootView, id);
      if (afterLeftTvName == null) {
        break missingId;
      }

      id = R.id.backInvite;
      TextView backInvite = ViewBindings.findChildViewById(rootView, id);
      if (backInvite == null) {
        break missingId;
      }

      id = R.id.calledOperationGroup;
      Group calledOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (calledOperationGroup == null) {
        break missingId;
      }

      id = R.id.calledTopinfoLayout;
      ConstraintLayout calledTopinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (calledTopinfoLayout == null) {
        break missingId;
      }

      id = R.id.callerOperationGroup;
      Group callerOperationGroup = ViewBindings.findChildViewById(rootView, id);
      if (callerOperationGroup == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Placed among the lookups but does not change id; if the root is not a ConstraintLayout
      // this cast throws ClassCastException, not the missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups after the cast follow the same pattern: set id first, then search, then break on
      // null, so the error message can always name the ID that failed.
      id = R.id.connectAfterLayout;
      ConstraintLayout connectAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAfterLayout == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.inviteLayout;
      ConstraintLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.isSpeedText;
      TextView isSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (isSpeedText == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivAcceptCalled;
      ImageView ivAcceptCalled = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptCalled == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivGift;
      TextView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      TextView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivMuteAudio;
      TextView ivMuteAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteAudio == null) {
        break missingId;
      }

      id = R.id.ivMuteSpeaker;
      TextView ivMuteSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteSpeaker == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      TextView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivRejectCalled;
      ImageView ivRejectCalled = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectCalled == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatar;
      ImageView ivUserInnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivUserInnerAvatarCalled;
      ImageView ivUserInnerAvatarCalled = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInnerAvatarCalled == null) {
        break missingId;
      }

      id = R.id.llOnTheCallOperation;
      LinearLayout llOnTheCallOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOnTheCallOperation == null) {
        break missingId;
      }

      id = R.id.marqueeTv;
      // MarqueTextView is a view type from this kit's own view package, so the layout must use
      // that exact class for this ID, or the cast fails.
      MarqueTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.marqueeTvLayout;
      ConstraintLayout marqueeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTvLayout == null) {
        break missingId;
      }

      id = R.id.promptBubble;
      TextView promptBubble = ViewBindings.findChildViewById(rootView, id);
      if (promptBubble == null) {
        break missingId;
      }

      id = R.id.reportBut;
      ImageView reportBut = ViewBindings.findChildViewById(rootView, id);
      if (reportBut == null) {
        break missingId;
      }

      id = R.id.roleDes;
      TextView roleDes = ViewBindings.findChildViewById(rootView, id);
      if (roleDes == null) {
        break missingId;
      }

      id = R.id.roleGroup;
      Group roleGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleGroup == null) {
        break missingId;
      }

      id = R.id.roleGroupLocation;
      // Bound as plain View, so any view class under this ID passes the cast.
      View roleGroupLocation = ViewBindings.findChildViewById(rootView, id);
      if (roleGroupLocation == null) {
        break missingId;
      }

      id = R.id.roleTitle;
      TextView roleTitle = ViewBindings.findChildViewById(rootView, id);
      if (roleTitle == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topinfoLayout;
      LinearLayout topinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topinfoLayout == null) {
        break missingId;
      }

      id = R.id.tvAcceptTip;
      TextView tvAcceptTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTip == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvConnectingTip;
      TextView tvConnectingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectingTip == null) {
        break missingId;
      }

      id = R.id.tvOtherCallTipCalled;
      TextView tvOtherCallTipCalled = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTipCalled == null) {
        break missingId;
      }

      id = R.id.tvRejectDesc;
      TextView tvRejectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDesc == null) {
        break missingId;
      }

      id = R.id.tvRemoteVideoCloseTip;
      TextView tvRemoteVideoCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteVideoCloseTip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameCalled;
      TextView tvUserNameCalled = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameCalled == null) {
        break missingId;
      }

      id = R.id.videoViewBig;
      NERtcVideoView videoViewBig = ViewBindings.findChildViewById(rootView, id);
      if (videoViewBig == null) {
        break missingId;
      }

      id = R.id.videoViewPreview;
      NERtcVideoView videoViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPreview == null) {
        break missingId;
      }

      id = R.id.videoViewSmall;
      // Last required lookup; once it passes, every local used in the constructor call below is
      // non-null.
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here and also passed in
      // as clRoot, so both fields end up holding the same object.
      return new ActivityP2pCallVoiceBinding((ConstraintLayout) rootView, afterEndIvAvatar,
          afterEndTvName, afterLeftIvAvatar, afterLeftTvName, backInvite, calledOperationGroup,
          calledTopinfoLayout, callerOperationGroup, checkBox, clRoot, connectAfterLayout, heart,
          inviteLayout, isSpeedText, ivAccept, ivAcceptCalled, ivBg, ivCancel, ivGift, ivHangUp,
          ivMuteAudio, ivMuteSpeaker, ivRecharge, ivReject, ivRejectCalled, ivUserInnerAvatar,
          ivUserInnerAvatarCalled, llOnTheCallOperation, marqueeTv, marqueeTvLayout, promptBubble,
          reportBut, roleDes, roleGroup, roleGroupLocation, roleTitle, svgaImageView, titleText,
          topinfoLayout, tvAcceptTip, tvCancelTip, tvConnectingTip, tvOtherCallTipCalled,
          tvRejectDesc, tvRemoteVideoCloseTip, tvUserName, tvUserNameCalled, videoViewBig,
          videoViewPreview, videoViewSmall);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into the
    // resource's full name, ending in id/ plus the entry name, for example id/ivBg.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails bind with an unchecked NullPointerException instead of a null return,
    // so callers never get a binding with an absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
