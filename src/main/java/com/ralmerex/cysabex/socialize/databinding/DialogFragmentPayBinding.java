/*
 * Binds the views of the dialog_fragment_pay layout to typed final fields: the ConstraintLayout
 * root, the aliPay and wxPay rows, bgView, tabBottom, three text views and nextButton. inflate
 * creates the tree and hands it to bind. bind walks the IDs in declaration order and builds the
 * binding only when all eight children are present; otherwise it throws, naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogFragmentPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final View bgView;

  /**
   * Same object as rootView; bind produces both from casts of the one root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView payDes;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final LinearLayout tabBottom;

  @NonNull
  public final LinearLayout wxPay;

  /**
   * Only assigns fields. Three TextView and three LinearLayout parameters share types, so a
   * swapped argument still compiles but binds the wrong view.
   */
  public DialogFragmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aliPay, @NonNull View bgView, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton nextButton, @NonNull TextView payDes, @NonNull TextView payTitle,
      @NonNull TextView privateText, @NonNull LinearLayout tabBottom,
      @NonNull LinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.bgView = bgView;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.payDes = payDes;
    this.payTitle = payTitle;
    this.privateText = privateText;
    this.tabBottom = tabBottom;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params. The addView below then attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each null lookup leaves its ID in id and exits the block. If only payTitle were missing,
    // aliPay, bgView, nextBut and payDes would be found first, and the message would name
    // payTitle.
    missingId: {
      id = R.id.aliPay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The cast comes after the aliPay and bgView lookups. If either of those is missing,
      // NullPointerException is reported first; a root that is not a ConstraintLayout fails here
      // only once both are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payDes;
      TextView payDes = ViewBindings.findChildViewById(rootView, id);
      if (payDes == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.privateText;
      TextView privateText = ViewBindings.findChildViewById(rootView, id);
      if (privateText == null) {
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

      // The root is cast again here, so rootView and rootLayout hold the same reference.
      return new DialogFragmentPayBinding((ConstraintLayout) rootView, aliPay, bgView, rootLayout,
          nextButton, payDes, payTitle, privateText, tabBottom, wxPay);
    }
    // Maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
