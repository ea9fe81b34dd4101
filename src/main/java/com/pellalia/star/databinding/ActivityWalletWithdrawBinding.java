/*
 * Binds the activity_wallet_withdraw layout, whose root is a ConstraintLayout holding two inner
 * ConstraintLayouts, two SuperTextView buttons, a title bar and text views. inflate always passes
 * the root to bind. bind looks up the thirteen children in field order, and any absent one ends
 * the lookup with a NullPointerException naming that ID. Some IDs here, such as btnBindBank,
 * btnWithdrawNotice and titleBar, also occur in the bind-bank binding. Each binding searches only
 * its own rootView, so the shared IDs do not interfere.
 */
package com.pellalia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.widget.TitleBar;
import com.pellalia.star.R;
import com.coorchice.library.SuperTextView;

public final class ActivityWalletWithdrawBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other wallet bindings, this root is a ConstraintLayout,
   * and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView btnBindBank;

  @NonNull
  public final SuperTextView btnWithdraw;

  @NonNull
  public final AppCompatTextView btnWithdrawNotice;

  /**
   * A child ConstraintLayout, distinct from the root even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout layoutWithdraw;

  @NonNull
  public final ConstraintLayout layoutWithdrawAccount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBankIcon;

  @NonNull
  public final AppCompatTextView tvWithdrawAccount;

  @NonNull
  public final AppCompatTextView tvWithdrawDesc;

  @NonNull
  public final AppCompatTextView tvWithdrawIcon;

  @NonNull
  public final AppCompatTextView tvWithdrawName;

  @NonNull
  public final AppCompatTextView tvWithdrawTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawWay;

  /**
   * Callable only from bind, after every child has been resolved, which keeps all fields non-null.
   */
  private ActivityWalletWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView btnBindBank, @NonNull SuperTextView btnWithdraw,
      @NonNull AppCompatTextView btnWithdrawNotice, @NonNull ConstraintLayout layoutWithdraw,
      @NonNull ConstraintLayout layoutWithdrawAccount, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBankIcon, @NonNull AppCompatTextView tvWithdrawAccount,
      @NonNull AppCompatTextView tvWithdrawDesc, @NonNull AppCompatTextView tvWithdrawIcon,
      @NonNull AppCompatTextView tvWithdrawName, @NonNull AppCompatTextView tvWithdrawTitle,
      @NonNull AppCompatTextView tvWithdrawWay) {
    this.rootView = rootView;
    this.btnBindBank = btnBindBank;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawNotice = btnWithdrawNotice;
    this.layoutWithdraw = layoutWithdraw;
    this.layoutWithdrawAccount = layoutWithdrawAccount;
    this.titleBar = titleBar;
    this.tvBankIcon = tvBankIcon;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawIcon = tvWithdrawIcon;
    this.tvWithdrawName = tvWithdrawName;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.tvWithdrawWay = tvWithdrawWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_* attributes produce no LayoutParams until it is added to
   * a container.
   */
  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned View is the layout root, which bind casts. Attaching
    // here would return parent instead.
    View root = inflater.inflate(R.layout.activity_wallet_withdraw, parent, false);
    // With attachToParent true, parent must not be null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label jumps past the return to the throw. Lookup order decides the
    // reported ID: with tvBankIcon and tvWithdrawWay both absent, tvBankIcon is named.
    missingId: {
      id = R.id.btnBindBank;
      // The inferred generic type is cast on assignment, so a wrong view class here throws
      // ClassCastException rather than reaching the null check.
      SuperTextView btnBindBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBindBank == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      SuperTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btnWithdrawNotice;
      AppCompatTextView btnWithdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawNotice == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      ConstraintLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawAccount;
      ConstraintLayout layoutWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBankIcon;
      AppCompatTextView tvBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIcon == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAccount;
      AppCompatTextView tvWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawDesc;
      AppCompatTextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tvWithdrawIcon;
      AppCompatTextView tvWithdrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawIcon == null) {
        break missingId;
      }

      id = R.id.tvWithdrawName;
      AppCompatTextView tvWithdrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTitle;
      AppCompatTextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawWay;
      AppCompatTextView tvWithdrawWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawWay == null) {
        break missingId;
      }

      // Reached only once all thirteen children exist. The cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new ActivityWalletWithdrawBinding((ConstraintLayout) rootView, btnBindBank,
          btnWithdraw, btnWithdrawNotice, layoutWithdraw, layoutWithdrawAccount, titleBar,
          tvBankIcon, tvWithdrawAccount, tvWithdrawDesc, tvWithdrawIcon, tvWithdrawName,
          tvWithdrawTitle, tvWithdrawWay);
    }
    // Looks up the resource name of the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
