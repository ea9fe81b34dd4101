/*
 * Gives typed access to the LinearLayout root and three children of the item_edit_tag layout, one
 * of them a LabelsView. The inflate overloads build the tree and pass its root to bind. bind
 * resolves tagGroupDes, tagGroupTitle and tagGroupView in that order, then either returns an
 * instance or throws a NullPointerException naming the first missing id.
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

public final class ItemEditTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tagGroupDes;

  @NonNull
  public final TextView tagGroupTitle;

  /**
   * Typed as LabelsView, so a child with this id of another type makes bind fail with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LabelsView tagGroupView;

  public ItemEditTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tagGroupDes,
      @NonNull TextView tagGroupTitle, @NonNull LabelsView tagGroupView) {
    this.rootView = rootView;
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
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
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

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout and also lacks a child reports the missing id first.
      return new ItemEditTagBinding((LinearLayout) rootView, tagGroupDes, tagGroupTitle,
          tagGroupView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
