/*
 * Binds the fragment_register_tag layout, whose root LinearLayout holds a CustomViewPager found by
 * id. inflate builds the tree and passes its root to bind. bind then either returns the binding or
 * throws, naming the missing id.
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
import com.cysabex.socialize.commmon.widget.CustomViewPager;

public final class FragmentRegisterTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomViewPager viewPager;

  public FragmentRegisterTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the root joins parent only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type fails with
      // ClassCastException before the pager is searched for.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Only this one lookup can fail, so a thrown message always names viewpager.
      id = R.id.viewpager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRegisterTagBinding((LinearLayout) rootView, rootLayout, viewPager);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
