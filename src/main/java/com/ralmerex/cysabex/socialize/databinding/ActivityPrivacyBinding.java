/*
 * Binds the privacy layout's root LinearLayout and three required children: topView, backButImage
 * and the SwitchButton viewSwitch. Callers inflate through either overload or call bind on an
 * existing root; any absent child makes bind throw instead of returning a partial binding.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysabex.socialize.commmon.widget.switchbutton.SwitchButton;
import com.ralmerex.cysabex.socialize.R;

/** View binding for activity_privacy.xml (the privacy page: back, the personalised-recommendation switch). */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView backButImage;

  @NonNull
  public final SwitchButton viewSwitch;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull View topView, @NonNull ImageView backButImage, @NonNull SwitchButton viewSwitch) {
    this.rootView = rootView;
    this.topView = topView;
    this.backButImage = backButImage;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the addView below, so
    // attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the child that was not found,
    // checked in the order topView, backButImage, viewSwitch.
    missingId: {
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.backButImage;
      ImageView backButImage = ViewBindings.findChildViewById(rootView, id);
      if (backButImage == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      SwitchButton viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivityPrivacyBinding((LinearLayout) rootView, topView, backButImage, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
