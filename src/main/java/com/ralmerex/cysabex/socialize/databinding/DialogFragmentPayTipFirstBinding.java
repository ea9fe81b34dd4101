/*
 * Binds the dialog_fragment_pay_tip_first layout to typed final fields: its ConstraintLayout root
 * and fourteen child views found by id. Either inflate overload builds the view tree from the
 * layout resource and hands the root to bind. bind resolves each required id in a fixed order and
 * passes the results to the constructor. A binding object exists only when every lookup succeeds;
 * otherwise bind throws before any binding is built.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogFragmentPayTipFirstBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns it, and it is the same object held in
   * container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final ConstraintLayout dataLayout;

  /**
   * Not a separate child: bind fills it by casting the root, so it always refers to the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView goldTitle;

  @NonNull
  public final TextView morePay;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabBottom;

  @NonNull
  public final LinearLayout wxPay;

  /**
   * Stores the views as given, with no checks of its own; only bind guarantees each argument was
   * found, so code calling this constructor directly must supply non-null views itself.
   */
  public DialogFragmentPayTipFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aliPay, @NonNull ImageView closeBut, @NonNull ConstraintLayout dataLayout,
      @NonNull ConstraintLayout container, @NonNull TextView goldTitle, @NonNull TextView morePay,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout payLayout,
      @NonNull TextView privateText, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressLayout, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tabBottom,
      @NonNull LinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.closeBut = closeBut;
    this.dataLayout = dataLayout;
    this.container = container;
    this.goldTitle = goldTitle;
    this.morePay = morePay;
    this.nextBut = nextBut;
    this.payLayout = payLayout;
    this.privateText = privateText;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.tabBottom = tabBottom;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root receives no layout params derived from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogFragmentPayTipFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPayTipFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself and
    // not the parent; attaching is done by hand below, so bind receives the new root in both
    // cases.
    View root = inflater.inflate(R.layout.dialog_fragment_pay_tip_first, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ConstraintLayout root of this layout; the ids are checked in the
   * order below, and the first one not found is the one reported.
   */
  @NonNull
  public static DialogFragmentPayTipFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.aliPay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups; a root of another type throws ClassCastException,
      // but only after aliPay, closeBut and dataLayout were all found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goldTitle;
      TextView goldTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldTitle == null) {
        break missingId;
      }

      id = R.id.morePay;
      TextView morePay = ViewBindings.findChildViewById(rootView, id);
      if (morePay == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.payLayout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.privateText;
      TextView privateText = ViewBindings.findChildViewById(rootView, id);
      if (privateText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      LinearLayout tabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.wxPay;
      LinearLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      return new DialogFragmentPayTipFirstBinding((ConstraintLayout) rootView, aliPay, closeBut,
          dataLayout, container, goldTitle, morePay, nextBut, payLayout, privateText, progress,
          progressLayout, progressText, recyclerView, tabBottom, wxPay);
    }
    // Reached only through a break, so id still holds the last id tried; for example, if both
    // closeBut and wxPay are absent, aliPay passes, closeBut fails, and the message names
    // closeBut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
