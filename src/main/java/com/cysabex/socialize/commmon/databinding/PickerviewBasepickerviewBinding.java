/*
 * Binds the pickerview_basepickerview layout to its FrameLayout root, also held as rootLayout, and
 * to the FrameLayout found by the content_container id. inflate creates the tree and passes it to
 * bind, which throws with the id's resource name when content_container is absent.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;

public final class PickerviewBasepickerviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout rootLayout;

  public PickerviewBasepickerviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.pickerview_basepickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewBasepickerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      // content_container is looked up before the root is cast, so a missing child is reported
      // even if the root type is also wrong.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child, so rootView and rootLayout hold the same
      // FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new PickerviewBasepickerviewBinding((FrameLayout) rootView, contentContainer,
          rootLayout);
    }
    // Reached only when content_container is not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
