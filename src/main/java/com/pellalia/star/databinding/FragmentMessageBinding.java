/*
 * Binds the fragment_message layout to typed fields: two tab labels with their icons, a set of
 * action buttons, a notification strip, a plain top view, and a ViewPager. Callers inflate the
 * layout or pass an existing root to bind. bind looks up every child in a fixed order and throws
 * on the first absent one, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClean;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnComplete;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView btnFriend;

  @NonNull
  public final AppCompatTextView btnMessage;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatTextView btnSelectAll;

  @NonNull
  public final SuperTextView btnStart;

  @NonNull
  public final AppCompatImageView ivFriend;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final FrameLayout layoutNotification;

  /**
   * Declared as a plain View, so any view class with this id is accepted without a type mismatch.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvNotification;

  /**
   * This is the androidx ViewPager, not the ViewPager2 used in FragmentDynamicBinding, so it takes
   * a PagerAdapter and not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind builds instances, after checking that each view exists.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClean, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnComplete, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatTextView btnFriend, @NonNull AppCompatTextView btnMessage,
      @NonNull AppCompatImageView btnSearch, @NonNull AppCompatTextView btnSelectAll,
      @NonNull SuperTextView btnStart, @NonNull AppCompatImageView ivFriend,
      @NonNull AppCompatImageView ivMessage, @NonNull FrameLayout layoutNotification,
      @NonNull View topView, @NonNull AppCompatTextView tvNotification,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnClose = btnClose;
    this.btnComplete = btnComplete;
    this.btnDelete = btnDelete;
    this.btnFriend = btnFriend;
    this.btnMessage = btnMessage;
    this.btnSearch = btnSearch;
    this.btnSelectAll = btnSelectAll;
    this.btnStart = btnStart;
    this.ivFriend = ivFriend;
    this.ivMessage = ivMessage;
    this.layoutNotification = layoutNotification;
    this.topView = topView;
    this.tvNotification = tvNotification;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot is false so that the return value is
    // this layout's root, and addView attaches it afterward when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought, and a null result breaks out at
    // once. Example: if btnClean through btnStart are all found but ivFriend is absent, the break
    // happens with id equal to R.id.ivFriend, and later views are never searched. A view found
    // under an id but of a different class throws ClassCastException at its assignment, not the
    // missing-view error.
    missingId: {
      id = R.id.btnClean;
      AppCompatImageView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      AppCompatTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFriend;
      AppCompatTextView btnFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnFriend == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatTextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      AppCompatTextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnStart;
      SuperTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      AppCompatImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      FrameLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All fifteen children are non-null here. The root cast needs a ConstraintLayout, or it
      // throws ClassCastException.
      return new FragmentMessageBinding((ConstraintLayout) rootView, btnClean, btnClose,
          btnComplete, btnDelete, btnFriend, btnMessage, btnSearch, btnSelectAll, btnStart,
          ivFriend, ivMessage, layoutNotification, topView, tvNotification, viewPager);
    }
    // The missing int id is turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
