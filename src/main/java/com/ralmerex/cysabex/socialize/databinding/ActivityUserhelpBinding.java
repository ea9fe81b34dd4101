/*
 * Binds the inflated activity_userhelp layout, with a LinearLayout root, to typed fields for its
 * back image, two inner LinearLayouts, title text and top view. The inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

/**
 * View binding for activity_userhelp.xml
 */
public final class ActivityUserhelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up in bind under the id backButImage.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView; bind assigns the cast root here instead of finding a child.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout showLayout1;

  @NonNull
  public final LinearLayout showLayout2;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  public ActivityUserhelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout showLayout1,
      @NonNull LinearLayout showLayout2, @NonNull TextView title, @NonNull View topView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.innerLayout = innerLayout;
    this.showLayout1 = showLayout1;
    this.showLayout2 = showLayout2;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent because addView is called on it; the inflater
    // gets the parent only to build layout params.
    View root = inflater.inflate(R.layout.activity_userhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserhelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is updated before each lookup so that a break out of the block reports the
      // one that was missing. With showLayout2 and topView both absent, for example, only
      // showLayout2 is named.
      id = R.id.backButImage;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-id exception.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.showLayout1;
      LinearLayout showLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (showLayout1 == null) {
        break missingId;
      }

      id = R.id.showLayout2;
      LinearLayout showLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (showLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as innerLayout, so both fields refer
      // to one view.
      return new ActivityUserhelpBinding((LinearLayout) rootView, backButton, innerLayout,
          showLayout1, showLayout2, title, topView);
    }
    // getResourceName gives the full name of the failing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
