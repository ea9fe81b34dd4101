/*
 * Connects the invite screen's layout to typed view references. Both inflate methods create the
 * layout and pass its root to bind. bind looks up each required child by id. If every lookup
 * succeeds, bind builds an immutable holder. If any lookup fails, it throws, naming the missing
 * id. Callers read the public final fields and use getRoot as the content view.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, so once one exists every public field refers to a found view.
 */
public final class ActivityP2pCallVideoInviteBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the root view to ConstraintLayout,
   * so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backInvite;

  @NonNull
  public final TextView bottomText1;

  @NonNull
  public final TextView bottomText2;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The same object as rootView, since bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView des;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final TextView nextCale;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView title;

  /**
   * Private so that an instance can only be built by bind, after every lookup has succeeded.
   */
  private ActivityP2pCallVideoInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backInvite, @NonNull TextView bottomText1, @NonNull TextView bottomText2,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout clRoot, @NonNull TextView des,
      @NonNull ConstraintLayout dialogLayout, @NonNull AppCompatButton nextBut,
      @NonNull TextView nextCale, @NonNull RoundedImageView smoothHead,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backInvite = backInvite;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.checkBox = checkBox;
    this.clRoot = clRoot;
    this.des = des;
    this.dialogLayout = dialogLayout;
    this.nextBut = nextBut;
    this.nextCale = nextCale;
    this.smoothHead = smoothHead;
    this.svgaImageView = svgaImageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pCallVideoInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pCallVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_p2p_call_video_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gives this path the same missing-view checks as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityP2pCallVideoInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and the return inside is
    // reached only when all lookups succeed. When several views are missing, the one reported is
    // the first in this order; for example, if both des and title are absent, des is named.
    missingId: {
      id = R.id.backInvite;
      TextView backInvite = ViewBindings.findChildViewById(rootView, id);
      if (backInvite == null) {
        break missingId;
      }

      id = R.id.bottomText1;
      TextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText1 == null) {
        break missingId;
      }

      id = R.id.bottomText2;
      TextView bottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. A root of another type throws ClassCastException
      // here, not the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      ConstraintLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.nextCale;
      TextView nextCale = ViewBindings.findChildViewById(rootView, id);
      if (nextCale == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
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

      return new ActivityP2pCallVideoInviteBinding((ConstraintLayout) rootView, backInvite,
          bottomText1, bottomText2, checkBox, clRoot, des, dialogLayout, nextBut, nextCale,
          smoothHead, svgaImageView, title);
    }
    // getResourceName gives the full resource name for the last id tried, in the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so a layout lacking a required id fails at binding time rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
