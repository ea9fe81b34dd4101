/*
 * Binds the item_notify_message layout to four children under a ConstraintLayout root: two image
 * views, a SuperTextView and a text view. Control always runs inflate, then bind, then the private
 * constructor. bind stops at the first child it cannot find and throws, naming that child. A
 * finished instance therefore holds all four views and never a null.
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
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

/**
 * 通知消息显示itemview
 */
public final class ItemNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final RadiusImageView ivPicture;

  @NonNull
  public final SuperTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, which confines construction to bind and its null checks.
   */
  private ItemNotifyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivContent, @NonNull RadiusImageView ivPicture,
      @NonNull SuperTextView tvContent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivPicture = ivPicture;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent forced false gives the root the parent's layout
    // params without adding it. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    missingId: {
      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      // Children are checked in the order written, so only the first absent one is reported. If
      // both ivPicture and tvTime were absent, the message would name ivPicture alone.
      RadiusImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SuperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemNotifyMessageBinding((ConstraintLayout) rootView, ivContent, ivPicture,
          tvContent, tvTime);
    }
    // Only reached via break. The id left by the last lookup is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
