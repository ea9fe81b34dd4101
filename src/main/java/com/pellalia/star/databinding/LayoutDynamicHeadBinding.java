/*
 * Gives typed access to the views of the layout_dynamic_head layout: text views and buttons, an
 * avatar and three smaller avatar images, a NineGridImageView, a RawSvgaImageView and several
 * containers, all under a ConstraintLayout root. Either inflate overload inflates the layout
 * detached, adds it to the parent when asked, and hands it to bind. bind looks up twenty-two
 * children by id in declaration order and reuses the root itself as layoutHeader, creating the
 * binding only when every lookup succeeds. A single missing view stops binding with a
 * NullPointerException naming its resource id, so a built binding never holds a null field.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AvatarImageView;
import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.RawSvgaImageView;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.jaeger.ninegridimageview.NineGridImageView;

public final class LayoutDynamicHeadBinding implements ViewBinding {
  /**
   * The root passed to bind; it is the same object as layoutHeader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below except layoutHeader is filled by one lookup in bind, by the resource
   * id with the same name.
   */
  @NonNull
  public final SuperTextView btnAttention;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final ImageButton btnMore;

  /**
   * ivAvatar is an AvatarImageView while ivAvatar1 to ivAvatar3 are RadiusImageView; the layout
   * must use these exact classes under these ids or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivAvatar1;

  @NonNull
  public final RadiusImageView ivAvatar2;

  @NonNull
  public final RadiusImageView ivAvatar3;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Not looked up: bind assigns the root view itself, so layoutHeader and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final FrameLayout layoutPraise;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final NineGridImageView listPicture;

  /**
   * A RawSvgaImageView from the project library; bind only checks that a view with id payView
   * exists and has this type.
   */
  @NonNull
  public final RawSvgaImageView payView;

  @NonNull
  public final SuperTextView tvAge;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvPraiseCount;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; arguments arrive in the order bind resolves them, with layoutHeader taken from the
   * root rather than found by id.
   */
  private LayoutDynamicHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnAttention, @NonNull SuperTextView btnChat,
      @NonNull ImageButton btnMore, @NonNull AvatarImageView ivAvatar,
      @NonNull RadiusImageView ivAvatar1, @NonNull RadiusImageView ivAvatar2,
      @NonNull RadiusImageView ivAvatar3, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMore, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutMedia, @NonNull FrameLayout layoutPraise,
      @NonNull RelativeLayout layoutVoice, @NonNull NineGridImageView listPicture,
      @NonNull RawSvgaImageView payView, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPraiseCount, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnChat = btnChat;
    this.btnMore = btnMore;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.layoutHeader = layoutHeader;
    this.layoutMedia = layoutMedia;
    this.layoutPraise = layoutPraise;
    this.layoutVoice = layoutVoice;
    this.listPicture = listPicture;
    this.payView = payView;
    this.tvAge = tvAge;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvNickName = tvNickName;
    this.tvPraiseCount = tvPraiseCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; root attributes that need a parent get
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dynamic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view. Example: if
    // every view up to tvAge is found but tvAge is not, id holds R.id.tvAge, the seven lookups
    // after it are skipped, and the message names tvAge.
    missingId: {
      id = R.id.btnAttention;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of reaching the null check.
      SuperTextView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btnChat;
      SuperTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      RadiusImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      RadiusImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      RadiusImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is the header view itself, so it needs no lookup or null check; this cast throws
      // ClassCastException for a non-ConstraintLayout root before the remaining thirteen lookups
      // run.
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView;

      id = R.id.layoutMedia;
      LinearLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.layoutPraise;
      FrameLayout layoutPraise = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraise == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      RelativeLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.listPicture;
      NineGridImageView listPicture = ViewBindings.findChildViewById(rootView, id);
      if (listPicture == null) {
        break missingId;
      }

      id = R.id.payView;
      RawSvgaImageView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.tvAge;
      SuperTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPraiseCount;
      AppCompatTextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the same cast for
      // layoutHeader, so this one cannot fail.
      return new LayoutDynamicHeadBinding((ConstraintLayout) rootView, btnAttention, btnChat,
          btnMore, ivAvatar, ivAvatar1, ivAvatar2, ivAvatar3, ivDelete, ivMore, layoutHeader,
          layoutMedia, layoutPraise, layoutVoice, listPicture, payView, tvAge, tvCommentCount,
          tvContent, tvDuration, tvNickName, tvPraiseCount, tvStatus, tvTime);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
