/*
 * Binds the layout_fragment_my_signin layout. Its ConstraintLayout root holds a RecyclerView, two
 * text views whose ids are spelled sigin, a SwitchButton from the app's widget package and that
 * button's text view. bind looks up the five children in a fixed order and builds the object only
 * when all of them exist, reporting the first missing id by name in a NullPointerException. The
 * container field is the root itself, so rootView and container are the same object.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.switchbutton.SwitchButton;

public final class LayoutFragmentMySigninBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView siginDay;

  @NonNull
  public final TextView siginTitle;

  @NonNull
  public final SwitchButton viewSwitch;

  @NonNull
  public final TextView viewSwitchText;

  public LayoutFragmentMySigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView siginDay, @NonNull TextView siginTitle, @NonNull SwitchButton viewSwitch,
      @NonNull TextView viewSwitchText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.siginDay = siginDay;
    this.siginTitle = siginTitle;
    this.viewSwitch = viewSwitch;
    this.viewSwitchText = viewSwitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding the root to it is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_my_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMySigninBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // container is the root cast before any lookup, so a root of another type throws a
      // ClassCastException before any missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order recyclerView, siginDay, siginTitle, viewSwitch, viewSwitchText.
      // For example, if only viewSwitch is missing, the first three lookups succeed and the
      // message names viewSwitch.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.siginDay;
      TextView siginDay = ViewBindings.findChildViewById(rootView, id);
      if (siginDay == null) {
        break missingId;
      }

      id = R.id.siginTitle;
      TextView siginTitle = ViewBindings.findChildViewById(rootView, id);
      if (siginTitle == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      SwitchButton viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      id = R.id.viewSwitchText;
      TextView viewSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchText == null) {
        break missingId;
      }

      return new LayoutFragmentMySigninBinding((ConstraintLayout) rootView, container, recyclerView,
          siginDay, siginTitle, viewSwitch, viewSwitchText);
    }
    // getResourceName gives the full package:id/name form of whichever id was assigned last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
