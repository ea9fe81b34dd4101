/*
 * Holds typed references into the dialog_recommend_change layout: a title, a content text and two
 * buttons under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind looks up closeBut, contentText, nextBut and titleText in that order, stopping at the first
 * absent one. The binding never creates or changes views itself; it only holds the views found.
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

public final class DialogRecommendChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Here closeBut is an AppCompatButton, not an image, so its lookup expects that type.
   */
  @NonNull
  public final AppCompatButton closeBut;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Identical to rootView, taken from the root passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  public DialogRecommendChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton closeBut, @NonNull TextView contentText,
      @NonNull AppCompatButton nextBut, @NonNull LinearLayout root, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.contentText = contentText;
    this.nextBut = nextBut;
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_recommend_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. On a miss, the break leaves id on that view, e.g.
    // closeBut present and contentText absent reports contentText.
    missingId: {
      id = R.id.closeBut;
      AppCompatButton closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // Uses the root directly, so there is no null check. A non-LinearLayout root raises
      // ClassCastException here, before titleText is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded.
      return new DialogRecommendChangeBinding((LinearLayout) rootView, closeBut, contentText,
          nextBut, root, titleText);
    }
    // Reached solely through a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
