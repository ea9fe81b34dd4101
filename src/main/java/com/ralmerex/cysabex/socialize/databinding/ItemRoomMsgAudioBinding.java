/*
 * Maps the item_room_msg_audio layout to typed fields: an audio area, two parallel groups of
 * avatar, age, city and sex views (prefixed my and other), time labels, divider views and a
 * barrier. Callers get an instance either from inflate, which inflates the layout and forwards its
 * root to bind, or from bind on a view they already hold. bind checks twenty-two child ids one
 * after another and aborts on the first one missing, so a constructed binding never holds a null
 * view. rootView and rootContainer are the same ConstraintLayout.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

/**
 * Every field is final and is set once in the constructor, and the class has no setters, so the
 * view references stay fixed for the life of the binding.
 */
public final class ItemRoomMsgAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioAnimation;

  @NonNull
  public final RelativeLayout audioContainer;

  @NonNull
  public final TextView audioTime;

  /**
   * This refers to the root view itself, not a separate child; bind assigns it by casting
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView czyIntegralText;

  /**
   * It is declared as a plain View, so bind accepts a view of any type under R.id.lineEnd; the
   * same holds for lineStart.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final RoundedImageView myAvatar;

  @NonNull
  public final LinearLayout myInfoLayout;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myUserAge;

  @NonNull
  public final TextView myUserCity;

  @NonNull
  public final ImageView myUserSex;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views, and bind requires it to be
   * present just like any visible child.
   */
  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final LinearLayout otherInfoLayout;

  @NonNull
  public final TextView otherUserAge;

  @NonNull
  public final RoundedImageView otherUserAvatar;

  @NonNull
  public final TextView otherUserCity;

  @NonNull
  public final ImageView otherUserSex;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvbottomView;

  /**
   * The parameters come in the same order in which bind resolves them; the constructor does no
   * null checks of its own and relies on bind to pass only views it found.
   */
  public ItemRoomMsgAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioAnimation, @NonNull RelativeLayout audioContainer,
      @NonNull TextView audioTime, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView czyIntegralText, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull ConstraintLayout messageContainer, @NonNull RoundedImageView myAvatar,
      @NonNull LinearLayout myInfoLayout, @NonNull TextView myName, @NonNull TextView myUserAge,
      @NonNull TextView myUserCity, @NonNull ImageView myUserSex, @NonNull Barrier nameBarrier,
      @NonNull LinearLayout otherInfoLayout, @NonNull TextView otherUserAge,
      @NonNull RoundedImageView otherUserAvatar, @NonNull TextView otherUserCity,
      @NonNull ImageView otherUserSex, @NonNull TextView otherUsername, @NonNull TextView tvTime,
      @NonNull TextView tvbottomView) {
    this.rootView = rootView;
    this.audioAnimation = audioAnimation;
    this.audioContainer = audioContainer;
    this.audioTime = audioTime;
    this.rootContainer = rootContainer;
    this.czyIntegralText = czyIntegralText;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.messageContainer = messageContainer;
    this.myAvatar = myAvatar;
    this.myInfoLayout = myInfoLayout;
    this.myName = myName;
    this.myUserAge = myUserAge;
    this.myUserCity = myUserCity;
    this.myUserSex = myUserSex;
    this.nameBarrier = nameBarrier;
    this.otherInfoLayout = otherInfoLayout;
    this.otherUserAge = otherUserAge;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUserCity = otherUserCity;
    this.otherUserSex = otherUserSex;
    this.otherUsername = otherUsername;
    this.tvTime = tvTime;
    this.tvbottomView = tvbottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_msg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id leaves the root already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgAudioBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: every lookup failure breaks out of it with id still naming the view
    // just sought, and leaving the block that way is the only path to the throw.
    missingId: {
      id = R.id.audioAnimation;
      ImageView audioAnimation = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimation == null) {
        break missingId;
      }

      id = R.id.audioContainer;
      RelativeLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails only after
      // audioAnimation, audioContainer and audioTime were found; if one of those is missing, that
      // is reported first.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.czyIntegralText;
      TextView czyIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (czyIntegralText == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      // findChildViewById returns the generic type inferred from the assignment, so here it yields
      // a plain View.
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      RoundedImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myInfoLayout;
      LinearLayout myInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.myUserAge;
      TextView myUserAge = ViewBindings.findChildViewById(rootView, id);
      if (myUserAge == null) {
        break missingId;
      }

      id = R.id.myUserCity;
      TextView myUserCity = ViewBindings.findChildViewById(rootView, id);
      if (myUserCity == null) {
        break missingId;
      }

      id = R.id.myUserSex;
      ImageView myUserSex = ViewBindings.findChildViewById(rootView, id);
      if (myUserSex == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.otherInfoLayout;
      LinearLayout otherInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoLayout == null) {
        break missingId;
      }

      id = R.id.otherUserAge;
      TextView otherUserAge = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAge == null) {
        break missingId;
      }

      id = R.id.otherUserAvatar;
      RoundedImageView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.otherUserCity;
      TextView otherUserCity = ViewBindings.findChildViewById(rootView, id);
      if (otherUserCity == null) {
        break missingId;
      }

      id = R.id.otherUserSex;
      ImageView otherUserSex = ViewBindings.findChildViewById(rootView, id);
      if (otherUserSex == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvbottomView;
      TextView tvbottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvbottomView == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as rootContainer.
      return new ItemRoomMsgAudioBinding((ConstraintLayout) rootView, audioAnimation, audioContainer,
          audioTime, rootContainer, czyIntegralText, lineEnd, lineStart, messageContainer, myAvatar,
          myInfoLayout, myName, myUserAge, myUserCity, myUserSex, nameBarrier, otherInfoLayout,
          otherUserAge, otherUserAvatar, otherUserCity, otherUserSex, otherUsername, tvTime,
          tvbottomView);
    }
    // For example, if every view up to myUserCity is present but myUserSex is absent, id equals
    // R.id.myUserSex, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
