/*
 * Binds activity_main's root LinearLayout with its pager, the RadioGroup and the four RadioButtons
 * in it. Both inflate overloads delegate to bind, which can also be called on a root inflated
 * elsewhere; bind checks the six children in a fixed order and throws on the first one absent.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysabex.socialize.commmon.widget.CustomViewPager;
import com.ralmerex.cysabex.socialize.R;

/**
 * Holds the views of activity_main: the tab pages and the tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton tabDestiny;

  @NonNull
  public final RadioButton tabMakeFriends;

  @NonNull
  public final RadioButton tabMessage;

  @NonNull
  public final RadioButton tabMy;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CustomViewPager viewPager,
      @NonNull RadioGroup tabGroup, @NonNull RadioButton tabDestiny,
      @NonNull RadioButton tabMakeFriends, @NonNull RadioButton tabMessage,
      @NonNull RadioButton tabMy) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabGroup = tabGroup;
    this.tabDestiny = tabDestiny;
    this.tabMakeFriends = tabMakeFriends;
    this.tabMessage = tabMessage;
    this.tabMy = tabMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params even though attachment is done by the addView below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each missing child into a jump past the constructor, with id still
    // holding that child's id.
    missingId: {
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.tabGroup;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }
      // The four tabs are looked up the same way; if tabMakeFriends is absent, for example, the
      // block is left with id equal to R.id.tabMakeFriends, and tabMessage and tabMy are never
      // searched.
      id = R.id.tabDestiny;
      RadioButton tabDestiny = ViewBindings.findChildViewById(rootView, id);
      if (tabDestiny == null) {
        break missingId;
      }
      id = R.id.tabMakeFriends;
      RadioButton tabMakeFriends = ViewBindings.findChildViewById(rootView, id);
      if (tabMakeFriends == null) {
        break missingId;
      }
      id = R.id.tabMessage;
      RadioButton tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }
      id = R.id.tabMy;
      RadioButton tabMy = ViewBindings.findChildViewById(rootView, id);
      if (tabMy == null) {
        break missingId;
      }
      // Only reached with all six views present; the root is cast to LinearLayout without a check.
      return new ActivityMainBinding((LinearLayout) rootView, viewPager, tabGroup, tabDestiny,
          tabMakeFriends, tabMessage, tabMy);
    }
    // The message names the first missing view by resource name, as in the tabMakeFriends case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
