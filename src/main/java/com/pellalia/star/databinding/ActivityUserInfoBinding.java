/*
 * Gives typed access to the views of the activity_user_info layout, so callers read fields instead
 * of calling findViewById. Either inflate overload creates the tree and passes it to bind, or bind
 * can be called directly on a tree already inflated from this layout. bind looks up each required
 * child by id in a fixed order and passes the results to the private constructor, so every
 * instance holds non-null references in all of its view fields. If any child is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RawSvgaImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * The constructor is private, so instances come only from bind and no field is ever set from a
 * lookup that failed.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same root view for this and for the
   * public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppCompatTextView btnAttention;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final SuperTextView btnCopy;

  @NonNull
  public final SuperTextView btnEditUserInfo;

  @NonNull
  public final AppCompatTextView btnGift;

  @NonNull
  public final SuperTextView btnHidden;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final SuperTextView btnRemark;

  @NonNull
  public final AppCompatTextView btnSeeAll;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAuthenticate;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutDynamic;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final ConstraintLayout layoutUserDetail;

  @NonNull
  public final LinearLayout layoutUserTag;

  @NonNull
  public final RecyclerView listPicture;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RawSvgaImageView payView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAged;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final SuperTextView tvBanner;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvEmotionalState;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHobby;

  @NonNull
  public final AppCompatTextView tvHometown;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvObjective;

  @NonNull
  public final AppCompatTextView tvOccupation;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvUserAge;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Parameter order must match the argument order in bind; many parameters share a type such as
   * AppCompatTextView, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull AppCompatTextView btnAttention, @NonNull AppCompatImageView btnBack,
      @NonNull SuperTextView btnChat, @NonNull SuperTextView btnCopy,
      @NonNull SuperTextView btnEditUserInfo, @NonNull AppCompatTextView btnGift,
      @NonNull SuperTextView btnHidden, @NonNull AppCompatImageView btnMore,
      @NonNull SuperTextView btnRemark, @NonNull AppCompatTextView btnSeeAll,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivAuthenticate,
      @NonNull AppCompatImageView ivLevel, @NonNull ConstraintLayout layoutChat,
      @NonNull ConstraintLayout layoutDynamic, @NonNull FlexboxLayout layoutTag,
      @NonNull ConstraintLayout layoutUserDetail, @NonNull LinearLayout layoutUserTag,
      @NonNull RecyclerView listPicture, @NonNull ConstraintLayout main,
      @NonNull RawSvgaImageView payView, @NonNull NestedScrollView scrollView,
      @NonNull View topView, @NonNull SuperTextView tvAge, @NonNull AppCompatTextView tvAged,
      @NonNull AppCompatTextView tvArea, @NonNull SuperTextView tvBanner,
      @NonNull AppCompatTextView tvDynamic, @NonNull AppCompatTextView tvEmotionalState,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvHobby,
      @NonNull AppCompatTextView tvHometown, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvObjective, @NonNull AppCompatTextView tvOccupation,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvUserAge,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvUserTitle,
      @NonNull AppCompatTextView tvWeight) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind having checked
    // each view first.
    this.rootView = rootView;
    this.banner = banner;
    this.btnAttention = btnAttention;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnCopy = btnCopy;
    this.btnEditUserInfo = btnEditUserInfo;
    this.btnGift = btnGift;
    this.btnHidden = btnHidden;
    this.btnMore = btnMore;
    this.btnRemark = btnRemark;
    this.btnSeeAll = btnSeeAll;
    this.guideline = guideline;
    this.ivAuthenticate = ivAuthenticate;
    this.ivLevel = ivLevel;
    this.layoutChat = layoutChat;
    this.layoutDynamic = layoutDynamic;
    this.layoutTag = layoutTag;
    this.layoutUserDetail = layoutUserDetail;
    this.layoutUserTag = layoutUserTag;
    this.listPicture = listPicture;
    this.main = main;
    this.payView = payView;
    this.scrollView = scrollView;
    this.topView = topView;
    this.tvAge = tvAge;
    this.tvAged = tvAged;
    this.tvArea = tvArea;
    this.tvBanner = tvBanner;
    this.tvDynamic = tvDynamic;
    this.tvEmotionalState = tvEmotionalState;
    this.tvHeight = tvHeight;
    this.tvHobby = tvHobby;
    this.tvHometown = tvHometown;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvObjective = tvObjective;
    this.tvOccupation = tvOccupation;
    this.tvTag = tvTag;
    this.tvUserAge = tvUserAge;
    this.tvUserId = tvUserId;
    this.tvUserTitle = tvUserTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view to hand to setContentView
    // or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and its layout_ attributes are not turned into
    // layout params because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here: with true, LayoutInflater would return the parent rather
    // than the inflated root, and bind needs the root; parent is still passed so it can build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Adding the view afterwards has the same effect as inflating with attachment, while keeping
      // the inflated root in hand.
      parent.addView(root);
    }
    // An exception from bind propagates out of inflate; when attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains every required id; another
   * root class fails with ClassCastException where rootView is cast.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only a full run of lookups reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that it names the view being searched for whenever a
      // break happens.
      id = R.id.banner;
      // The result type is inferred from the declared local, so the view with this id must be an
      // XBanner or a subclass; a mismatch throws ClassCastException here instead of breaking out.
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAttention;
      AppCompatTextView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first absent view is reported: if both btnChat
      // and tvWeight are missing, the break happens here and tvWeight is never checked.
      id = R.id.btnChat;
      SuperTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      SuperTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnEditUserInfo;
      SuperTextView btnEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserInfo == null) {
        break missingId;
      }

      id = R.id.btnGift;
      AppCompatTextView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btnHidden;
      SuperTextView btnHidden = ViewBindings.findChildViewById(rootView, id);
      if (btnHidden == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnRemark;
      SuperTextView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      AppCompatTextView btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAuthenticate;
      AppCompatImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layoutChat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layoutDynamic;
      ConstraintLayout layoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      FlexboxLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutUserDetail;
      ConstraintLayout layoutUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetail == null) {
        break missingId;
      }

      id = R.id.layoutUserTag;
      LinearLayout layoutUserTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTag == null) {
        break missingId;
      }

      id = R.id.listPicture;
      // Only the RecyclerView itself is found; no adapter or layout manager is set by this class.
      RecyclerView listPicture = ViewBindings.findChildViewById(rootView, id);
      if (listPicture == null) {
        break missingId;
      }

      // main is the root, which is already in hand, so it is taken by a cast instead of a lookup;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.payView;
      RawSvgaImageView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topView;
      // Typed as View, so only a missing id, never a view of the wrong class, makes this step
      // fail.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAge;
      // tvAge and tvBanner are SuperTextView while most other tv fields are AppCompatTextView;
      // each lookup is checked against its own declared type.
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAged;
      AppCompatTextView tvAged = ViewBindings.findChildViewById(rootView, id);
      if (tvAged == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBanner;
      SuperTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      AppCompatTextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvEmotionalState;
      AppCompatTextView tvEmotionalState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionalState == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHobby;
      AppCompatTextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tvHometown;
      AppCompatTextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvObjective;
      AppCompatTextView tvObjective = ViewBindings.findChildViewById(rootView, id);
      if (tvObjective == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      AppCompatTextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUserAge;
      AppCompatTextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      AppCompatTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means every id listed above was found.
      id = R.id.tvWeight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so rootView and main end up as the same
      // object.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, banner, btnAttention, btnBack,
          btnChat, btnCopy, btnEditUserInfo, btnGift, btnHidden, btnMore, btnRemark, btnSeeAll,
          guideline, ivAuthenticate, ivLevel, layoutChat, layoutDynamic, layoutTag,
          layoutUserDetail, layoutUserTag, listPicture, main, payView, scrollView, topView, tvAge,
          tvAged, tvArea, tvBanner, tvDynamic, tvEmotionalState, tvHeight, tvHobby, tvHometown,
          tvLevel, tvLocation, tvNickName, tvObjective, tvOccupation, tvTag, tvUserAge, tvUserId,
          tvUserTitle, tvWeight);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/btnAttention when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the @NonNull return; a caller that
    // wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
