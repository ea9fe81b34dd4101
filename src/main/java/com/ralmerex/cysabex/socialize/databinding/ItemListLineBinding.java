/*
 * Wraps the item_list_line layout, which has no bound child views; the root is kept as a plain
 * View of any type.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmerex.cysabex.socialize.R;

public final class ItemListLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemListLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is attached below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLineBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no children to look up and no cast that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new ItemListLineBinding(rootView);
  }
}
