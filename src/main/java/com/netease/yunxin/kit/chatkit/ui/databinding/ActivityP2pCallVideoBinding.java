/*
 * Binds the views of the activity_p2p_call_video layout to typed final fields, one for each
 * required child plus the root, so callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and passes the root to bind. bind searches the root's descendants
 * for each id in a fixed order and constructs the binding only once every one is found. The first
 * absent id stops the search and is reported, by resource name, in a NullPointerException. The
 * root must be a ConstraintLayout, and getRoot and clRoot both return that same object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityP2pCallVideoBinding implements ViewBinding {
  /**
   * Private outermost view of the layout, returned by getRoot. clRoot holds the same reference, so
   * changes made through either one affect a single view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backInvite;

  /**
   * A ConstraintLayout Group, which applies its visibility to every view it references.
   * callerOperationGroup and roleGroup are of the same type.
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
   * Not filled by a child lookup: bind sets this to the root view itself, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final TextView isSpeedText;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivAcceptCalled;

  /**
   * Typed as TextView, as are ivGift, ivHangUp, ivMuteAudio, ivRecharge and ivSwitchCamera, while
   * the other iv fields are ImageViews. Code using these fields must call the methods of the
   * declared type, not those of ImageView.
   */
  @NonNull
  public final TextView ivBeauty;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView ivGift;

  @NonNull
  public final TextView ivHangUp;

  @NonNull
  public final TextView ivMuteAudio;

  @NonNull
  public final TextView ivRecharge;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRejectCalled;

  @NonNull
  public final TextView ivSwitchCamera;

  @NonNull
  public final ImageView ivUserInnerAvatar;

  @NonNull
  public final ImageView ivUserInnerAvatarCalled;

  @NonNull
  public final LinearLayout llOnTheCallOperation;

  /**
   * Declared as MarqueTextView, so the assignment in bind throws ClassCastException, not the
   * missing-id exception, if the view found at this id is of another class.
   */
  @NonNull
  public final MarqueTextView marqueeTv;

  @NonNull
  public final ConstraintLayout marqueeTvLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView promptBubble;

  @NonNull
  public final ImageView reportBut;

  @NonNull
  public final TextView roleDes;

  @NonNull
  public final Group roleGroup;

  @NonNull
  public final TextView roleTitle;

  /**
   * Like every other field, this SVGAImageView is required, so a layout variant without it cannot
   * be bound at all.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topinfoLayout;

  @NonNull
  public final TextView tvAcceptTip;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvOtherCallTip;

  @NonNull
  public final TextView tvOtherCallTipCalled;

  @NonNull
  public final TextView tvRejectDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameCalled;

  /**
   * videoViewBig and videoViewSmall must both be NERtcVideoView instances. videoViewSmalllocation
   * is only a plain View, so any View subclass at that id satisfies its lookup.
   */
  @NonNull
  public final NERtcVideoView videoViewBig;

  @NonNull
  public final NERtcVideoView videoViewSmall;

  @NonNull
  public final View videoViewSmalllocation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores references and does no lookup or validation of its own.
   */
  private ActivityP2pCallVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backInvite, @NonNull Group calledOperationGroup,
      @NonNull ConstraintLayout calledTopinfoLayout, @NonNull Group callerOperationGroup,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout inviteLayout, @NonNull TextView isSpeedText,
      @NonNull ImageView ivAccept, @NonNull ImageView ivAcceptCalled, @NonNull TextView ivBeauty,
      @NonNull ImageView ivBg, @NonNull ImageView ivCancel, @NonNull TextView ivGift,
      @NonNull TextView ivHangUp, @NonNull TextView ivMuteAudio, @NonNull TextView ivRecharge,
      @NonNull ImageView ivReject, @NonNull ImageView ivRejectCalled,
      @NonNull TextView ivSwitchCamera, @NonNull ImageView ivUserInnerAvatar,
      @NonNull ImageView ivUserInnerAvatarCalled, @NonNull LinearLayout llOnTheCallOperation,
      @NonNull MarqueTextView marqueeTv, @NonNull ConstraintLayout marqueeTvLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarText,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView promptBubble,
      @NonNull ImageView reportBut, @NonNull TextView roleDes, @NonNull Group roleGroup,
      @NonNull TextView roleTitle, @NonNull SVGAImageView svgaImageView,
      @NonNull TextView titleText, @NonNull ConstraintLayout topinfoLayout,
      @NonNull TextView tvAcceptTip, @NonNull TextView tvCancelTip,
      @NonNull TextView tvOtherCallTip, @NonNull TextView tvOtherCallTipCalled,
      @NonNull TextView tvRejectDesc, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameCalled, @NonNull NERtcVideoView videoViewBig,
      @NonNull NERtcVideoView videoViewSmall, @NonNull View videoViewSmalllocation) {
    // Assignments follow the parameter list one to one. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument in bind's constructor call.
    this.rootView = rootView;
    this.backInvite = backInvite;
    this.calledOperationGroup = calledOperationGroup;
    this.calledTopinfoLayout = calledTopinfoLayout;
    this.callerOperationGroup = callerOperationGroup;
    this.checkBox = checkBox;
    this.clRoot = clRoot;
    this.inviteLayout = inviteLayout;
    this.isSpeedText = isSpeedText;
    this.ivAccept = ivAccept;
    this.ivAcceptCalled = ivAcceptCalled;
    this.ivBeauty = ivBeauty;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivMuteAudio = ivMuteAudio;
    this.ivRecharge = ivRecharge;
    this.ivReject = ivReject;
    this.ivRejectCalled = ivRejectCalled;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivUserInnerAvatar = ivUserInnerAvatar;
    this.ivUserInnerAvatarCalled = ivUserInnerAvatarCalled;
    this.llOnTheCallOperation = llOnTheCallOperation;
    this.marqueeTv = marqueeTv;
    this.marqueeTvLayout = marqueeTvLayout;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.progressLayout = progressLayout;
    this.promptBubble = promptBubble;
    this.reportBut = reportBut;
    this.roleDes = roleDes;
    this.roleGroup = roleGroup;
    this.roleTitle = roleTitle;
    this.svgaImageView = svgaImageView;
    this.titleText = titleText;
    this.topinfoLayout = topinfoLayout;
    this.tvAcceptTip = tvAcceptTip;
    this.tvCancelTip = tvCancelTip;
    this.tvOtherCallTip = tvOtherCallTip;
    this.tvOtherCallTipCalled = tvOtherCallTipCalled;
    this.tvRejectDesc = tvRejectDesc;
    this.tvUserName = tvUserName;
    this.tvUserNameCalled = tvUserNameCalled;
    this.videoViewBig = videoViewBig;
    this.videoViewSmall = videoViewSmall;
    this.videoViewSmalllocation = videoViewSmalllocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every field except clRoot is a descendant of this view, since bind finds them all under it.
    return rootView;
  }

  @NonNull
  public static ActivityP2pCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout parameters
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching lets a non-null parent supply the root's layout
    // parameters, while addView below does the attach. A true attachToParent with a null parent
    // fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_p2p_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so its lookups see only this layout's views, whether
    // or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityP2pCallVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so a break from this block leaves id on
    // the first missing view in the order written. For example, if checkBox is absent, the four
    // earlier views were found and the checkBox id is the one reported.
    missingId: {
      id = R.id.backInvite;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the declared type at the assignment.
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

      // The root itself serves as clRoot, so no id or null check is used. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs only after the first
      // five lookups succeed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.ivBeauty;
      TextView ivBeauty = ViewBindings.findChildViewById(rootView, id);
      if (ivBeauty == null) {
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

      id = R.id.ivSwitchCamera;
      TextView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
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
      MarqueTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = R.id.marqueeTvLayout;
      ConstraintLayout marqueeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTvLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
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
      // Groups are looked up like any other child, so the Group element must carry this id in the
      // layout for bind to succeed.
      Group roleGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleGroup == null) {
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
      ConstraintLayout topinfoLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvOtherCallTip;
      TextView tvOtherCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCallTip == null) {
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

      id = R.id.videoViewSmall;
      NERtcVideoView videoViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmall == null) {
        break missingId;
      }

      id = R.id.videoViewSmalllocation;
      // This is the last check; passing it means all 45 id lookups have succeeded.
      View videoViewSmalllocation = ViewBindings.findChildViewById(rootView, id);
      if (videoViewSmalllocation == null) {
        break missingId;
      }

      // The root appears twice in effect, once as the private root and once as clRoot. Argument
      // order must match the constructor exactly: many neighbouring parameters share a type, so a
      // swap would compile but bind the wrong views.
      return new ActivityP2pCallVideoBinding((ConstraintLayout) rootView, backInvite,
          calledOperationGroup, calledTopinfoLayout, callerOperationGroup, checkBox,
          clRoot, inviteLayout, isSpeedText, ivAccept, ivAcceptCalled, ivBeauty,
          ivBg, ivCancel, ivGift, ivHangUp, ivMuteAudio, ivRecharge, ivReject, ivRejectCalled,
          ivSwitchCamera, ivUserInnerAvatar, ivUserInnerAvatarCalled, llOnTheCallOperation,
          marqueeTv, marqueeTvLayout, progressBar, progressBarText, progressLayout, promptBubble,
          reportBut, roleDes, roleGroup, roleTitle, svgaImageView, titleText, topinfoLayout,
          tvAcceptTip, tvCancelTip, tvOtherCallTip, tvOtherCallTipCalled, tvRejectDesc, tvUserName,
          tvUserNameCalled, videoViewBig, videoViewSmall, videoViewSmalllocation);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name; for
    // example, a missing tvRejectDesc yields a message ending in id/tvRejectDesc, naming the
    // layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
