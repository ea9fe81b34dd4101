/*
 * View binding for the action_view layout. inflate builds the view tree, and bind looks up the two
 * text views and the plain view by ID. If one is missing, bind throws a NullPointerException that
 * names the first missing ID. The root RelativeLayout is stored in both the private rootView_ and
 * the public rootView.
 */
package com.pellalia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.R;

public final class ActionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvLeftText;

  @NonNull
  public final AppCompatTextView tvRightText;

  @NonNull
  public final View view;

  private ActionViewBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvLeftText, @NonNull AppCompatTextView tvRightText,
      @NonNull View view) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so layout params come from parent, then
    // attaches by hand. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than a missing-ID error.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    // id always holds the last ID looked up, so on a break it is the missing one. For example,
    // with tvLeftText present and tvRightText absent, the message names the tvRightText resource.
    missingId: {
      id = R.id.tvLeftText;
      AppCompatTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      AppCompatTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActionViewBinding(root, root, tvLeftText, tvRightText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
