/*
 * Wraps the inflated activity_test_main layout in an object with typed fields: its LinearLayout
 * root and one SVGAImageView below it. Callers either inflate the layout through the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind throws a
 * NullPointerException naming the id when the image view is not found.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for activity_test_main.xml
 */
public final class ActivityTestMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SVGAImageView svgaImageView;

  public ActivityTestMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it; otherwise
    // the parent is only passed so the inflater can build layout params.
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the lookup that failed, which the code after the
    // block turns into a resource name for the error message.
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      return new ActivityTestMainBinding((LinearLayout) rootView, contentLayout, svgaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
