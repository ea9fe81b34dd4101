/*
 * Binds the banned-list layout, a LinearLayout root holding a RecyclerView and a TitleBar. inflate
 * creates the tree, and bind resolves listBanned then titleBar, throwing a NullPointerException
 * named after whichever ID is missing first.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;

public final class ActivityBannedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listBanned;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBannedListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listBanned, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listBanned = listBanned;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banned_list, parent, false);
    if (attachToParent) {
      // addView runs only when asked, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannedListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup.
    missingId: {
      id = R.id.listBanned;
      RecyclerView listBanned = ViewBindings.findChildViewById(rootView, id);
      if (listBanned == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityBannedListBinding((LinearLayout) rootView, listBanned, titleBar);
    }
    // E.g. a missing titleBar reports the resource name for R.id.titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
