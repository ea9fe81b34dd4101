/*
 * Binds the views of the dialog_fragment_pay_tip layout to typed final fields. These are the root
 * ConstraintLayout, a nested dataLayout, closeButton, the aliPay and wxPay rows, tabBottom, a
 * RecyclerView, nextButton, a group of progress views and several text views. inflate creates the
 * tree and passes it to bind. bind looks up fourteen child IDs in declaration order and constructs
 * the binding only when all are found; otherwise it throws NullPointerException naming the first
 * missing ID.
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

public final class DialogFragmentPayTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final ImageView closeButton;

  /**
   * A child ConstraintLayout found by its own ID, so unlike rootLayout it is a different object
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  /**
   * Same object as rootView; bind takes both from casts of the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView goldDes;

  @NonNull
  public final TextView goldTitle;

  @NonNull
  public final TextView morePay;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView privateText;

  /**
   * progress, progressLayout and progressText are resolved separately. Each must exist on its own,
   * even if one sits inside another in the layout.
   */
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
   * Only assigns fields. Five TextView, four LinearLayout and two ConstraintLayout parameters
   * share types, so reordered arguments compile but bind the wrong views.
   */
  public DialogFragmentPayTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aliPay, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout dataLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView goldDes, @NonNull TextView goldTitle, @NonNull TextView morePay,
      @NonNull AppCompatButton nextButton, @NonNull TextView privateText,
      @NonNull ProgressBar progress, @NonNull LinearLayout progressLayout,
      @NonNull TextView progressText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabBottom, @NonNull LinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.closeButton = closeButton;
    this.dataLayout = dataLayout;
    this.rootLayout = rootLayout;
    this.goldDes = goldDes;
    this.goldTitle = goldTitle;
    this.morePay = morePay;
    this.nextButton = nextButton;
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

  @NonNull
  public static DialogFragmentPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. The addView below attaches when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_pay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPayTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups follow the field order, and the first null exits with its ID left in id. If
    // everything but wxPay exists, all thirteen earlier lookups succeed, and the message names
    // wxPay.
    missingId: {
      id = R.id.aliPay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.closeBut;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The cast runs after the aliPay, closeBut and dataLayout lookups. A missing one of those is
      // reported as NullPointerException before a non-ConstraintLayout root would fail here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.goldDes;
      TextView goldDes = ViewBindings.findChildViewById(rootView, id);
      if (goldDes == null) {
        break missingId;
      }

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
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The root is cast once more for rootView, and the arguments must follow the constructor's
      // parameter order exactly.
      return new DialogFragmentPayTipBinding((ConstraintLayout) rootView, aliPay, closeButton,
          dataLayout, rootLayout, goldDes, goldTitle, morePay, nextButton, privateText, progress,
          progressLayout, progressText, recyclerView, tabBottom, wxPay);
    }
    // Converts the stored numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
