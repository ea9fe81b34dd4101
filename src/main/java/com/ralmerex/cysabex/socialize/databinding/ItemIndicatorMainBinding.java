/*
 * Gives typed access to the ConstraintLayout root of the item_indicator_main layout and its two
 * children. inflate builds the tree and passes the root to bind. bind resolves indicaterView and
 * then titleName, and either returns an instance or throws a NullPointerException naming the first
 * id not found.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemIndicatorMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any type carrying this id is accepted.
   */
  @NonNull
  public final View indicaterView;

  @NonNull
  public final TextView titleName;

  public ItemIndicatorMainBinding(@NonNull ConstraintLayout rootView, @NonNull View indicaterView,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.indicaterView = indicaterView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_indicator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.indicaterView;
      View indicaterView = ViewBindings.findChildViewById(rootView, id);
      if (indicaterView == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root that is not a
      // ConstraintLayout can raise ClassCastException.
      return new ItemIndicatorMainBinding((ConstraintLayout) rootView, indicaterView, titleName);
    }
    // id holds the lookup that failed, for example R.id.titleName when only indicaterView was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
