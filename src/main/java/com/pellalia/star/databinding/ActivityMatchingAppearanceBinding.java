/*
 * Binds the matching screen layout to typed fields: a title bar, two RadiusImageView avatars, two
 * RawSvgaImageView widgets, a button, an image button, an UnreadCountTextView and a hint text.
 * Callers either use inflate, which builds the tree from activity_matching_appearance and then
 * calls bind, or call bind on a root they already have. bind resolves nine child IDs in field
 * order and aborts with NullPointerException at the first one that is absent; otherwise it passes
 * all of them to the private constructor. Every field is final, so a binding keeps the views it
 * found at bind time.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.RadiusImageView;
import com.pellalia.library.widget.RawSvgaImageView;
import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class ActivityMatchingAppearanceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnMatching;

  @NonNull
  public final AppCompatImageView btnMessage;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivMatchingAvatar;

  @NonNull
  public final RawSvgaImageView payMeteor;

  @NonNull
  public final RawSvgaImageView paySearch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final UnreadCountTextView tvUnread;

  /**
   * Reachable only through bind, whose null checks ensure no argument is null.
   */
  private ActivityMatchingAppearanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnMatching, @NonNull AppCompatImageView btnMessage,
      @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivMatchingAvatar,
      @NonNull RawSvgaImageView payMeteor, @NonNull RawSvgaImageView paySearch,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvHint,
      @NonNull UnreadCountTextView tvUnread) {
    this.rootView = rootView;
    this.btnMatching = btnMatching;
    this.btnMessage = btnMessage;
    this.ivAvatar = ivAvatar;
    this.ivMatchingAvatar = ivMatchingAvatar;
    this.payMeteor = payMeteor;
    this.paySearch = paySearch;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is not in any hierarchy until the
   * caller places it.
   */
  @NonNull
  public static ActivityMatchingAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies matching
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_matching_appearance, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingAppearanceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a break it identifies the missing view.
    int id;
    // Any break skips the return, so only a root that contains all nine views yields a binding.
    missingId: {
      id = R.id.btnMatching;
      // Returns null when no view under rootView has this ID; a view that has the ID but is of
      // another class throws ClassCastException on assignment instead.
      SuperTextView btnMatching = ViewBindings.findChildViewById(rootView, id);
      if (btnMatching == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMatchingAvatar;
      RadiusImageView ivMatchingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchingAvatar == null) {
        break missingId;
      }

      id = R.id.payMeteor;
      RawSvgaImageView payMeteor = ViewBindings.findChildViewById(rootView, id);
      if (payMeteor == null) {
        break missingId;
      }

      id = R.id.paySearch;
      RawSvgaImageView paySearch = ViewBindings.findChildViewById(rootView, id);
      if (paySearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      UnreadCountTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ActivityMatchingAppearanceBinding((ConstraintLayout) rootView, btnMatching,
          btnMessage, ivAvatar, ivMatchingAvatar, payMeteor, paySearch, titleBar, tvHint, tvUnread);
    }
    // Example: if ivMatchingAvatar is absent, the check after it breaks with id equal to
    // R.id.ivMatchingAvatar, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
