/*
 * Holds typed references to the views of the dialog_pay layout so callers skip their own id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind, which finds all
 * ten required children and builds the instance only when every one is present. A caller can also
 * call bind directly on a view it has already inflated. Each public field is set once by the
 * private constructor.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final View bgView;

  @NonNull
  public final SuperTextView btnRecharge;

  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final TextView payDes;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final LinearLayout privateText;

  @NonNull
  public final LinearLayout tabBottom;

  @NonNull
  public final TextView txtPrivateText;

  @NonNull
  public final LinearLayout wxPay;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPay,
      @NonNull View bgView, @NonNull SuperTextView btnRecharge,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull TextView payDes,
      @NonNull TextView payTitle, @NonNull LinearLayout privateText,
      @NonNull LinearLayout tabBottom, @NonNull TextView txtPrivateText,
      @NonNull LinearLayout wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.bgView = bgView;
    this.btnRecharge = btnRecharge;
    this.dialogRootLayout = dialogRootLayout;
    this.payDes = payDes;
    this.payTitle = payTitle;
    this.privateText = privateText;
    this.tabBottom = tabBottom;
    this.txtPrivateText = txtPrivateText;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated view is then added
   * to it.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, so bind
    // always receives the dialog_pay root; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming a required id that has no matching view, or
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing one.
    // Lookups run in field order, so if both aliPay and wxPay were absent, only aliPay would be
    // named.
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

      id = R.id.btnRecharge;
      SuperTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.dialogRootLayout;
      ConstraintLayout dialogRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogRootLayout == null) {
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
      LinearLayout privateText = ViewBindings.findChildViewById(rootView, id);
      if (privateText == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      LinearLayout tabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.txt_privateText;
      TextView txtPrivateText = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateText == null) {
        break missingId;
      }

      id = R.id.wxPay;
      LinearLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      return new DialogPayBinding((LinearLayout) rootView, aliPay, bgView, btnRecharge,
          dialogRootLayout, payDes, payTitle, privateText, tabBottom, txtPrivateText, wxPay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
