/*
 * Binds the dialog_recharge layout, a LinearLayout with three text views and a button. inflate
 * builds the tree and passes it to bind. bind resolves buyTotal, goldTotal, nextBut and
 * rewardTotal in that order, then takes the root from the view it was given. Any missing child
 * stops binding with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogRechargeBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buyTotal;

  @NonNull
  public final TextView goldTotal;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final TextView rewardTotal;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  public DialogRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView buyTotal,
      @NonNull TextView goldTotal, @NonNull AppCompatButton nextBut, @NonNull TextView rewardTotal,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buyTotal = buyTotal;
    this.goldTotal = goldTotal;
    this.nextBut = nextBut;
    this.rewardTotal = rewardTotal;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on that view. So if buyTotal is found but goldTotal
    // is not, the message names goldTotal.
    missingId: {
      id = R.id.buyTotal;
      TextView buyTotal = ViewBindings.findChildViewById(rootView, id);
      if (buyTotal == null) {
        break missingId;
      }

      id = R.id.goldTotal;
      TextView goldTotal = ViewBindings.findChildViewById(rootView, id);
      if (goldTotal == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.rewardTotal;
      TextView rewardTotal = ViewBindings.findChildViewById(rootView, id);
      if (rewardTotal == null) {
        break missingId;
      }

      // Here the cast comes after all four lookups, so a wrong root type is only detected once
      // every child has been found.
      LinearLayout root = (LinearLayout) rootView;

      // All four looked-up views are non-null at this point.
      return new DialogRechargeBinding((LinearLayout) rootView, buyTotal, goldTotal, nextBut,
          rewardTotal, root);
    }
    // Error path: it names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
