/*
 * Binds a tips dialog layout with a LinearLayout root, two TextViews and an AppCompatButton. Both
 * inflate overloads end in bind. bind resolves the children in field order, casts the root into
 * rootLayout between the button and tip lookups, and throws a NullPointerException naming the
 * first missing id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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

import com.netease.yunxin.kit.chatkit.ui.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Same object as rootView, produced by the cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tip;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull AppCompatButton nextBut, @NonNull LinearLayout rootLayout, @NonNull TextView tip) {
    this.rootView = rootView;
    this.des = des;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.nextBut;
      // findChildViewById is generic, so a view with this id that is not an AppCompatButton fails
      // with ClassCastException at this assignment.
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // The cast sits between lookups. With des and nextBut present, a root of another type throws
      // ClassCastException before tip is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new DialogTipsBinding((LinearLayout) rootView, des, nextBut, rootLayout, tip);
    }
    // Example: if des and nextBut resolve but tip is missing, id was last set to R.id.tip, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
