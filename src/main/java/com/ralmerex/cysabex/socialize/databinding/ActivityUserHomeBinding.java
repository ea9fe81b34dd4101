/*
 * Binds the inflated activity_user_home layout, with a ConstraintLayout root, to thirty typed view
 * fields so calling code can reach each view without its own lookups. The inflate overloads create
 * the view tree and pass it to bind, which can also be called directly on an already inflated
 * root. bind looks up each required child by id in a fixed sequence and stops at the first one
 * that is absent. It then throws a NullPointerException whose message carries that id's resource
 * name. Every field is final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View binding for activity_user_home.xml
 */
public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found in bind under the id backBut, which differs from this field's name.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Banner bannerView;

  /**
   * Looked up under the id bottomCallVideo; the voice and gift buttons below likewise drop the
   * Button suffix in their ids, bottomCallVoice and bottomGift.
   */
  @NonNull
  public final ImageView bottomCallVideoButton;

  @NonNull
  public final ImageView bottomCallVoiceButton;

  @NonNull
  public final ImageView bottomGiftButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView charmLevel;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for a
   * child, so no id lookup backs it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView heroismLevel;

  /**
   * Looked up under moreBut, while moreTextButton below uses moreTextBut.
   */
  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView moreTextButton;

  @NonNull
  public final ImageView motoEnd;

  @NonNull
  public final ImageView motoStart;

  @NonNull
  public final ConstraintLayout myinfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  /**
   * Looked up under the id sayhello.
   */
  @NonNull
  public final ImageView sayHelloButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sexTag;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView title;

  /**
   * Looked up under the id titleLayoutNew.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Typed as plain View, so whatever class of view carries the userMoto id is accepted here.
   */
  @NonNull
  public final View userMotoView;

  @NonNull
  public final TextView userMotoText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userState;

  /**
   * Looked up under the id usericreal.
   */
  @NonNull
  public final ImageView userRealNameIcon;

  /**
   * Parameter order differs from field declaration order: containerLayout comes after
   * recyclerViewLayout here. A positional call must therefore follow this list, not the field list
   * above, or two views of the same type could be swapped without a compile error.
   */
  public ActivityUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Banner bannerView,
      @NonNull ImageView bottomCallVideoButton, @NonNull ImageView bottomCallVoiceButton,
      @NonNull ImageView bottomGiftButton, @NonNull LinearLayout bottomLayout,
      @NonNull TextView charmLevel, @NonNull LinearLayout contentLayout,
      @NonNull TextView heroismLevel, @NonNull ImageView moreButton,
      @NonNull TextView moreTextButton, @NonNull ImageView motoEnd, @NonNull ImageView motoStart,
      @NonNull ConstraintLayout myinfoLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView sayHelloButton, @NonNull NestedScrollView scrollView,
      @NonNull ImageView sexTag, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull View userMotoView,
      @NonNull TextView userMotoText, @NonNull TextView userName, @NonNull TextView userState,
      @NonNull ImageView userRealNameIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerView = bannerView;
    this.bottomCallVideoButton = bottomCallVideoButton;
    this.bottomCallVoiceButton = bottomCallVoiceButton;
    this.bottomGiftButton = bottomGiftButton;
    this.bottomLayout = bottomLayout;
    this.charmLevel = charmLevel;
    this.contentLayout = contentLayout;
    this.heroismLevel = heroismLevel;
    this.moreButton = moreButton;
    this.moreTextButton = moreTextButton;
    this.motoEnd = motoEnd;
    this.motoStart = motoStart;
    this.myinfoLayout = myinfoLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.containerLayout = containerLayout;
    this.sayHelloButton = sayHelloButton;
    this.scrollView = scrollView;
    this.sexTag = sexTag;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaImageView = svgaImageView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.userMotoView = userMotoView;
    this.userMotoText = userMotoText;
    this.userName = userName;
    this.userState = userState;
    this.userRealNameIcon = userRealNameIcon;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also the object held in
   * containerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from the parent's type. Attaching, when asked for, happens on the next lines through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out of the block it still
    // names the view that was not found.
    int id;
    missingId: {
      // Checks run in this fixed sequence and the first missing view ends the method; with both
      // bannerView and title absent, for example, only bannerView is named in the exception.
      id = R.id.backBut;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bannerView;
      // findChildViewById is generic and its result is cast to the assigned type, so a view of
      // another class under this id fails with ClassCastException rather than a null check.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomCallVideo;
      ImageView bottomCallVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCallVideoButton == null) {
        break missingId;
      }

      id = R.id.bottomCallVoice;
      ImageView bottomCallVoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCallVoiceButton == null) {
        break missingId;
      }

      id = R.id.bottomGift;
      ImageView bottomGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomGiftButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.charmLevel;
      TextView charmLevel = ViewBindings.findChildViewById(rootView, id);
      if (charmLevel == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.heroismLevel;
      TextView heroismLevel = ViewBindings.findChildViewById(rootView, id);
      if (heroismLevel == null) {
        break missingId;
      }

      id = R.id.moreBut;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreTextBut;
      TextView moreTextButton = ViewBindings.findChildViewById(rootView, id);
      if (moreTextButton == null) {
        break missingId;
      }

      id = R.id.motoEnd;
      ImageView motoEnd = ViewBindings.findChildViewById(rootView, id);
      if (motoEnd == null) {
        break missingId;
      }

      id = R.id.motoStart;
      ImageView motoStart = ViewBindings.findChildViewById(rootView, id);
      if (motoStart == null) {
        break missingId;
      }

      id = R.id.myinfoLayout;
      ConstraintLayout myinfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myinfoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      // Cast of the root itself; if the root is not a ConstraintLayout this throws
      // ClassCastException, not the missing-id exception at the end.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.sayhello;
      ImageView sayHelloButton = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sexTag;
      ImageView sexTag = ViewBindings.findChildViewById(rootView, id);
      if (sexTag == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayoutNew;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userMoto;
      View userMotoView = ViewBindings.findChildViewById(rootView, id);
      if (userMotoView == null) {
        break missingId;
      }

      id = R.id.userMotoText;
      TextView userMotoText = ViewBindings.findChildViewById(rootView, id);
      if (userMotoText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userState;
      TextView userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.usericreal;
      ImageView userRealNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userRealNameIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with containerLayout placed after
      // recyclerViewLayout. The root is cast again for rootView, so rootView and containerLayout
      // end up as one object.
      return new ActivityUserHomeBinding((ConstraintLayout) rootView, backButton, bannerView,
          bottomCallVideoButton, bottomCallVoiceButton, bottomGiftButton, bottomLayout, charmLevel,
          contentLayout, heroismLevel, moreButton, moreTextButton, motoEnd, motoStart, myinfoLayout,
          recyclerView, recyclerViewLayout, containerLayout, sayHelloButton, scrollView, sexTag,
          smartRefreshLayout, svgaImageView, title, titleLayout, userMotoView, userMotoText,
          userName, userState, userRealNameIcon);
    }
    // Reached only through a break, so id is the last lookup tried; getResourceName turns it into
    // a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
