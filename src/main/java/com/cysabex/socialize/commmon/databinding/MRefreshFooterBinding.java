/*
 * Binds the m_refresh_footer layout to its LinearLayout root, also exposed as container, and to
 * the ImageView found by the iv_refresh_footer id, stored as refreshIcon. bind throws with the
 * id's resource name when that ImageView is absent.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.R;

public final class MRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The field name differs from its id: refreshIcon is read from iv_refresh_footer, so search
   * layouts by the id, not the field name.
   */
  @NonNull
  public final ImageView refreshIcon;

  public MRefreshFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView refreshIcon) {
    this.rootView = rootView;
    this.container = container;
    this.refreshIcon = refreshIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.m_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a wrong root type fails with ClassCastException rather
      // than the missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_refresh_footer;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      return new MRefreshFooterBinding((LinearLayout) rootView, container, refreshIcon);
    }
    // Only one id is tried, so the message always names iv_refresh_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
