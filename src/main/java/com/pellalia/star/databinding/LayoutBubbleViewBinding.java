/*
 * Binds the bubble layout, a ConstraintLayout with three image views, to typed fields. inflate
 * creates the tree and bind resolves the three bubble views in numeric order. The holder is built
 * only if all three exist; the first one missing stops bind with a NullPointerException naming its
 * id.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;

public final class LayoutBubbleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewBubble1;

  @NonNull
  public final AppCompatImageView viewBubble2;

  @NonNull
  public final AppCompatImageView viewBubble3;

  private LayoutBubbleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewBubble1, @NonNull AppCompatImageView viewBubble2,
      @NonNull AppCompatImageView viewBubble3) {
    this.rootView = rootView;
    this.viewBubble1 = viewBubble1;
    this.viewBubble2 = viewBubble2;
    this.viewBubble3 = viewBubble3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_bubble_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting. Example: if viewBubble2 and viewBubble3 are both absent,
    // the check for viewBubble2 breaks first and id names viewBubble2.
    missingId: {
      id = R.id.viewBubble1;
      AppCompatImageView viewBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBubble1 == null) {
        break missingId;
      }

      id = R.id.viewBubble2;
      AppCompatImageView viewBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBubble2 == null) {
        break missingId;
      }

      id = R.id.viewBubble3;
      AppCompatImageView viewBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBubble3 == null) {
        break missingId;
      }

      // Constructed only after all three lookups returned non-null, which is what allows every
      // field to be marked NonNull.
      return new LayoutBubbleViewBinding((ConstraintLayout) rootView, viewBubble1, viewBubble2,
          viewBubble3);
    }
    // Runs only after a break, with id set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
