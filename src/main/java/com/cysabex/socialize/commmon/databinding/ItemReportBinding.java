/*
 * Binds the item_report layout, whose root is a single TextView. rootView and reportText are
 * therefore the same object, and no child lookup is needed.
 */
package com.cysabex.socialize.commmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysabex.socialize.commmon.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView reportText;

  public ItemReportBinding(@NonNull TextView rootView, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The only check is for a null root, which throws with the message rootView. A root that is
    // not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView reportText = (TextView) rootView;

    return new ItemReportBinding((TextView) rootView, reportText);
  }
}
