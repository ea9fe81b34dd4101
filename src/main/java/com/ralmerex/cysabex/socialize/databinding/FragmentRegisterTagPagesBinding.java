/*
 * Binds the fragment_register_tag_pages layout: a description, a title and a LabelsView, all
 * children of a root LinearLayout. bind casts the root first, then fetches each child by id in
 * order and throws with the first id it cannot find. inflate builds the tree and calls bind.
 * getRoot and rootLayout both give the same root object.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.LabelsView;

public final class FragmentRegisterTagPagesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the same cast as rootView, so the two fields refer to one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tagGroupDes;

  @NonNull
  public final TextView tagGroupTitle;

  @NonNull
  public final LabelsView tagGroupView;

  public FragmentRegisterTagPagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tagGroupDes,
      @NonNull TextView tagGroupTitle, @NonNull LabelsView tagGroupView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tagGroupDes = tagGroupDes;
    this.tagGroupTitle = tagGroupTitle;
    this.tagGroupView = tagGroupView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterTagPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterTagPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.fragment_register_tag_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterTagPagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tagGroupDes, tagGroupTitle, tagGroupView; if both text views are missing,
    // the message names tagGroupDes, because the first null ends the block.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tagGroupDes;
      TextView tagGroupDes = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupDes == null) {
        break missingId;
      }

      id = R.id.tagGroupTitle;
      TextView tagGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupTitle == null) {
        break missingId;
      }

      id = R.id.tagGroupView;
      LabelsView tagGroupView = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupView == null) {
        break missingId;
      }

      return new FragmentRegisterTagPagesBinding((LinearLayout) rootView, rootLayout, tagGroupDes,
          tagGroupTitle, tagGroupView);
    }
    // Only a break reaches this point, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
