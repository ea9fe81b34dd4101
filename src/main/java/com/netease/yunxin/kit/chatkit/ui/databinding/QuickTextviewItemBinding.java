/*
 * Binds the quick_textview_item layout, whose root is itself the only view. There are no child
 * lookups, and both getRoot and textView return that same TextView.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class QuickTextviewItemBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView textView;

  private QuickTextviewItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickTextviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickTextviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

    View view = inflater.inflate(R.layout.quick_textview_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static QuickTextviewItemBinding bind(@NonNull View rootView) {
    // Casting null to TextView would not fail, so without this check a binding with null fields
    // could be built; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so a root of any other view type throws ClassCastException
    // here rather than a missing-ID error.
    TextView textView = (TextView) rootView;

    return new QuickTextviewItemBinding((TextView) rootView, textView);
  }
}
