/*
 * Binds the czy_custom_chat_usercard layout: a ConstraintLayout root holding texts, two image
 * views, a RecyclerView and a Group. Instances come from the inflate overloads or directly from
 * bind. bind resolves all nine child IDs in a fixed order, then casts the root, and only then
 * calls the private constructor. The first missing ID stops the process and its resource name is
 * thrown, so a partly bound card never exists.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class CzyCustomChatUsercardBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView authenticationTitle;

  @NonNull public final TextView cityText;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views listed in its XML, so setting its visibility affects those views together.
   */
  @NonNull public final Group imageGroup;

  /**
   * Its adapter and layout manager are not set here; the binding only hands over the view found in
   * the layout.
   */
  @NonNull public final RecyclerView imageRecyclerView;

  @NonNull public final TextView imageText;

  @NonNull public final TextView infoText;

  @NonNull public final ImageView isRealName;

  @NonNull public final ImageView isRealPeople;

  @NonNull public final TextView moreText;

  /**
   * Same object as rootView, exposed under a public name because rootView itself is private.
   */
  @NonNull public final ConstraintLayout userCardRootLayout;

  private CzyCustomChatUsercardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authenticationTitle, @NonNull TextView cityText, @NonNull Group imageGroup,
      @NonNull RecyclerView imageRecyclerView, @NonNull TextView imageText,
      @NonNull TextView infoText, @NonNull ImageView isRealName, @NonNull ImageView isRealPeople,
      @NonNull TextView moreText, @NonNull ConstraintLayout userCardRootLayout) {
    this.rootView = rootView;
    this.authenticationTitle = authenticationTitle;
    this.cityText = cityText;
    this.imageGroup = imageGroup;
    this.imageRecyclerView = imageRecyclerView;
    this.imageText = imageText;
    this.infoText = infoText;
    this.isRealName = isRealName;
    this.isRealPeople = isRealPeople;
    this.moreText = moreText;
    this.userCardRootLayout = userCardRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CzyCustomChatUsercardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CzyCustomChatUsercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added by hand, so bind always receives the card
    // root itself.
    View root = inflater.inflate(R.layout.czy_custom_chat_usercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CzyCustomChatUsercardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits to the throw below on the first null lookup. Example: with
    // authenticationTitle and cityText present but imageGroup absent, the block exits after the
    // third check with id equal to R.id.imageGroup.
    missingId: {
      id = R.id.authenticationTitle;
      TextView authenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTitle == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      // Group is found through the same child lookup as ordinary views, so it must carry this ID
      // in the layout like any other child.
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.isRealName;
      ImageView isRealName = ViewBindings.findChildViewById(rootView, id);
      if (isRealName == null) {
        break missingId;
      }

      id = R.id.isRealPeople;
      ImageView isRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (isRealPeople == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Cast only after the nine child lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout userCardRootLayout = (ConstraintLayout) rootView;

      return new CzyCustomChatUsercardBinding((ConstraintLayout) rootView, authenticationTitle,
          cityText, imageGroup, imageRecyclerView, imageText, infoText, isRealName, isRealPeople,
          moreText, userCardRootLayout);
    }
    // Every path reaching here follows a lookup that set id, so the resource name always describes
    // the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
