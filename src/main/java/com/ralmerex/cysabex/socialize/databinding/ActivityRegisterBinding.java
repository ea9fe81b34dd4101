/*
 * Binds the register layout: its root LinearLayout, topView and the CustomViewPager viewPages.
 * Both inflate overloads end in bind, which finds the two children or throws with the name of the
 * one absent.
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

import com.cysabex.socialize.commmon.widget.CustomViewPager;
import com.ralmerex.cysabex.socialize.R;

/**
 * Holds the views of activity_register: the status bar spacer and the pager of register pages.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topView;

  @NonNull
  public final CustomViewPager viewPages;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull View topView,
      @NonNull CustomViewPager viewPages) {
    this.rootView = rootView;
    this.topView = topView;
    this.viewPages = viewPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below decides; a null parent with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if topView is absent, viewPages is never searched and the error names
    // topView.
    missingId: {
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      id = R.id.viewPages;
      CustomViewPager viewPages = ViewBindings.findChildViewById(rootView, id);
      if (viewPages == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRegisterBinding((LinearLayout) rootView, topView, viewPages);
    }
    // The id left from the failed lookup becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
