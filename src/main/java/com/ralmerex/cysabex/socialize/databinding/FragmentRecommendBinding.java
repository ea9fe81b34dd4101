/*
 * Wraps a fragment_recommend view tree rooted at a ConstraintLayout and exposes seven required
 * children as final fields, among them a recycler view, its SmartRefreshLayout, an MRefreshFooter
 * and a button. inflate builds the tree from the layout resource and passes the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first absent one; when none is
 * absent it hands them to the constructor, which only stores them.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cysabex.socialize.commmon.widget.MRefreshFooter;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout gpsLayout;

  /**
   * Found by its own id like the other children, so the layout must place it somewhere beneath the
   * root. Its absence fails bind just as a missing text view would.
   */
  @NonNull
  public final MRefreshFooter mRefreshFooter;

  /**
   * Bound from R.id.nextBut, not from an id matching this field's name, so renames must keep
   * bind's lookup in step.
   */
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument unchanged with no checks; bind supplies non-null views in this order.
   */
  public FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull LinearLayout gpsLayout,
      @NonNull MRefreshFooter mRefreshFooter, @NonNull AppCompatButton nextButton,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.contentText = contentText;
    this.gpsLayout = gpsLayout;
    this.mRefreshFooter = mRefreshFooter;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root comes back detached with no container layout params.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent, which is
    // passed only to supply layout params.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // parent must be non-null when this is true. The root is added before bind looks anything up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, with both mRefreshFooter and
    // titleText absent, id ends at R.id.mRefreshFooter, since it is checked third and titleText
    // last.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.gpsLayout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.mRefreshFooter;
      MRefreshFooter mRefreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshFooter == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, contentText, gpsLayout,
          mRefreshFooter, nextButton, recyclerView, smartRefreshLayout, titleText);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
