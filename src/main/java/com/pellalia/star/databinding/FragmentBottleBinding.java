/*
 * Binds the fragment_bottle layout, whose ConstraintLayout root holds notice, bottle, matching and
 * sound controls plus a DriftBottleView and an AutoMoveTextView. The inflate overloads inflate the
 * layout unattached and pass it to bind. bind resolves twelve child views by id in a fixed order
 * and throws, naming the first one missing. The root is stored twice: privately as rootLayout,
 * which getRoot returns, and publicly as rootView, and both refer to the same ConstraintLayout
 * object. Once the binding is built, every field is final and non-null.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.AutoMoveTextView;
import com.pellalia.star.R;
import com.pellalia.star.widget.DriftBottleView;

public final class FragmentBottleBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView btnCloseNotice;

  @NonNull
  public final AppCompatTextView btnGetBottle;

  @NonNull
  public final AppCompatTextView btnGetCityBottle;

  /**
   * Typed as RelativeLayout, as are btnOnlineMatching, btnRedLine and btnSeaSound, so these
   * controls are containers in the layout rather than text or image views.
   */
  @NonNull
  public final RelativeLayout btnMatchingAppearance;

  @NonNull
  public final RelativeLayout btnOnlineMatching;

  @NonNull
  public final RelativeLayout btnRedLine;

  @NonNull
  public final AppCompatImageView btnRemind;

  @NonNull
  public final RelativeLayout btnSeaSound;

  @NonNull
  public final AppCompatTextView btnThrowBottle;

  @NonNull
  public final DriftBottleView driftingBottle;

  /**
   * Public alias of the root. bind passes the same cast object for this field and for rootLayout,
   * so a change made through one is visible through the other.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final AutoMoveTextView tvNotice;

  /**
   * rootLayout and rootView arrive as the same argument from bind; the constructor stores them as
   * separate fields without checking that they match.
   */
  private FragmentBottleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView btnCloseNotice, @NonNull AppCompatTextView btnGetBottle,
      @NonNull AppCompatTextView btnGetCityBottle,
      @NonNull RelativeLayout btnMatchingAppearance, @NonNull RelativeLayout btnOnlineMatching,
      @NonNull RelativeLayout btnRedLine, @NonNull AppCompatImageView btnRemind,
      @NonNull RelativeLayout btnSeaSound, @NonNull AppCompatTextView btnThrowBottle,
      @NonNull DriftBottleView driftingBottle,
      @NonNull ConstraintLayout rootView, @NonNull View topView, @NonNull AutoMoveTextView tvNotice) {
    this.rootLayout = rootLayout;
    this.btnCloseNotice = btnCloseNotice;
    this.btnGetBottle = btnGetBottle;
    this.btnGetCityBottle = btnGetCityBottle;
    this.btnMatchingAppearance = btnMatchingAppearance;
    this.btnOnlineMatching = btnOnlineMatching;
    this.btnRedLine = btnRedLine;
    this.btnRemind = btnRemind;
    this.btnSeaSound = btnSeaSound;
    this.btnThrowBottle = btnThrowBottle;
    this.driftingBottle = driftingBottle;
    this.rootView = rootView;
    this.topView = topView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order. For example, if btnCloseNotice through btnRedLine are found and
      // btnRemind is absent, the chain breaks with id set to R.id.btnRemind.
      id = R.id.btnCloseNotice;
      AppCompatImageView btnCloseNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNotice == null) {
        break missingId;
      }

      id = R.id.btnGetBottle;
      AppCompatTextView btnGetBottle = ViewBindings.findChildViewById(rootView, id);
      if (btnGetBottle == null) {
        break missingId;
      }

      id = R.id.btnGetCityBottle;
      AppCompatTextView btnGetCityBottle = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCityBottle == null) {
        break missingId;
      }

      id = R.id.btnMatchingAppearance;
      RelativeLayout btnMatchingAppearance = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchingAppearance == null) {
        break missingId;
      }

      id = R.id.btnOnlineMatching;
      RelativeLayout btnOnlineMatching = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineMatching == null) {
        break missingId;
      }

      id = R.id.btnRedLine;
      RelativeLayout btnRedLine = ViewBindings.findChildViewById(rootView, id);
      if (btnRedLine == null) {
        break missingId;
      }

      id = R.id.btnRemind;
      AppCompatImageView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.btnSeaSound;
      RelativeLayout btnSeaSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSeaSound == null) {
        break missingId;
      }

      id = R.id.btnThrowBottle;
      AppCompatTextView btnThrowBottle = ViewBindings.findChildViewById(rootView, id);
      if (btnThrowBottle == null) {
        break missingId;
      }

      id = R.id.driftingBottle;
      DriftBottleView driftingBottle = ViewBindings.findChildViewById(rootView, id);
      if (driftingBottle == null) {
        break missingId;
      }

      // The root cast sits between the driftingBottle and topView lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before topView and tvNotice are
      // checked. A missing topView or tvNotice is reported only when the root is a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AutoMoveTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root field and the public rootView
      // field.
      return new FragmentBottleBinding(rootLayout, btnCloseNotice, btnGetBottle,
          btnGetCityBottle, btnMatchingAppearance, btnOnlineMatching, btnRedLine, btnRemind,
          btnSeaSound, btnThrowBottle, driftingBottle, rootLayout, topView, tvNotice);
    }
    // Builds the message from the resource name of the failed id; for example, it ends in
    // id/tvNotice when only tvNotice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
