/*
 * Binds the banned notice layout, a LinearLayout containing one text view, to a typed field.
 * inflate builds the tree and bind confirms that tvBanned exists before wrapping the root.
 * Otherwise bind throws with the missing id's resource name.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;

public final class LayoutBannedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBanned;

  private LayoutBannedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBanned) {
    this.rootView = rootView;
    this.tvBanned = tvBanned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_banned, parent, false);
    // Attachment uses addView on the parent directly, so a true flag with a null parent fails
    // here.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBanned;
      AppCompatTextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvBanned is found.
      return new LayoutBannedBinding((LinearLayout) rootView, tvBanned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
