/*
 * Looks up twenty-two child views of the item_dynamic layout by ID and holds them, with the
 * ConstraintLayout root, in public final fields. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind checks the views one at a time in a fixed order and calls the private constructor
 * only once every lookup has succeeded, so a built instance never has a null field. If any lookup
 * fails, no instance is made and a NullPointerException naming the first absent ID is thrown.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnChat;

  @NonNull
  public final ImageButton btnMore;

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

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final FrameLayout layoutPraise;

  @NonNull
  public final RelativeLayout layoutVoice;

  @NonNull
  public final NineGridImageView listPicture;

  @NonNull
  public final ImageView onLine;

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

  private ItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull SuperTextView btnChat,
      @NonNull ImageButton btnMore, @NonNull AvatarImageView ivAvatar,
      @NonNull RadiusImageView ivAvatar1, @NonNull RadiusImageView ivAvatar2,
      @NonNull RadiusImageView ivAvatar3, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout layoutMedia,
      @NonNull FrameLayout layoutPraise, @NonNull RelativeLayout layoutVoice,
      @NonNull NineGridImageView listPicture, @NonNull ImageView onLine,
      @NonNull RawSvgaImageView payView, @NonNull SuperTextView tvAge,
      @NonNull AppCompatTextView tvCommentCount, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvPraiseCount, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnMore = btnMore;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.layoutMedia = layoutMedia;
    this.layoutPraise = layoutPraise;
    this.layoutVoice = layoutVoice;
    this.listPicture = listPicture;
    this.onLine = onLine;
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
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root rather
    // than the parent. The parent, when given, is used only to build matching layout parameters.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    // Attachment is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any of the required IDs throws before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the ID being searched for. Reaching the return inside means every lookup passed.
    missingId: {
      id = R.id.btnChat;
      // findChildViewById is generic, so the variable it is assigned to sets the result's type. A
      // view with this ID but a different class fails at that implicit cast instead of returning
      // null.
      SuperTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are absent only the first one is reported.
      // For example, if btnChat is found and btnMore is not, id is R.id.btnMore at the break and
      // the message names btnMore.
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

      id = R.id.onLine;
      ImageView onLine = ViewBindings.findChildViewById(rootView, id);
      if (onLine == null) {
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

      // The cast assumes the root view itself is a ConstraintLayout. The child views have already
      // been checked here, but the root's type has not.
      return new ItemDynamicBinding((ConstraintLayout) rootView, btnChat, btnMore, ivAvatar,
          ivAvatar1, ivAvatar2, ivAvatar3, ivDelete, ivMore, layoutMedia, layoutPraise, layoutVoice,
          listPicture, onLine, payView, tvAge, tvCommentCount, tvContent, tvDuration, tvNickName,
          tvPraiseCount, tvStatus, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, made of package, type and
    // entry, so the message reads by name instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
