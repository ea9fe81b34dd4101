/*
 * Gives the explore screen typed, final references to the eight child views it needs from
 * R.layout.activity_explore. Calls flow from inflate to bind to the private constructor. inflate
 * builds the view tree, bind finds each child by ID under the root and casts the root to
 * ConstraintLayout, and the constructor only stores what bind found. A binding therefore exists
 * only when every listed view was found; otherwise bind throws instead of returning a partial
 * object.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.library.widget.stack.StackLayout;
import com.pellalia.star.R;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnMessage;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final StackLayout listBeauty;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final UnreadCountTextView tvUnread;

  /**
   * Private, so bind is the only way to build an instance, and its null checks always run first.
   */
  private ActivityExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChat, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatImageView btnMessage, @NonNull LinearLayout layoutEmpty,
      @NonNull StackLayout listBeauty, @NonNull TitleBar titleBar, @NonNull TextView tvEmptyHint,
      @NonNull UnreadCountTextView tvUnread) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDelete = btnDelete;
    this.btnMessage = btnMessage;
    this.layoutEmpty = layoutEmpty;
    this.listBeauty = listBeauty;
    this.titleBar = titleBar;
    this.tvEmptyHint = tvEmptyHint;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and layout params written on the XML root have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, not the parent; the
    // parent is still passed so it can supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_explore, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view in
    // checking order. If btnChat and btnDelete exist but btnMessage does not, the block exits at
    // the third check and the error names btnMessage.
    missingId: {
      id = R.id.btnChat;
      AppCompatImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.listBeauty;
      StackLayout listBeauty = ViewBindings.findChildViewById(rootView, id);
      if (listBeauty == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      UnreadCountTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ActivityExploreBinding((ConstraintLayout) rootView, btnChat, btnDelete, btnMessage,
          layoutEmpty, listBeauty, titleBar, tvEmptyHint, tvUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
