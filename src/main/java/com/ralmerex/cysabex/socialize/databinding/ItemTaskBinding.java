/*
 * Binds the item_task layout to typed fields so callers can reach its six child views without
 * looking them up again. Callers either use one of the two inflate methods, which end in bind, or
 * call bind directly on a root that is already inflated. bind looks up each required child in turn
 * and builds the object only when all are found. The first missing id is reported by name in a
 * NullPointerException. The root must be a LinearLayout, because bind casts it to one.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final TextView taskDes;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskIncomes;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskNext;

  /**
   * Stores the views as given, with no lookup or check, so only bind guarantees that they all come
   * from one inflated layout.
   */
  public ItemTaskBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout itemRootView,
      @NonNull TextView taskDes, @NonNull ImageView taskIcon, @NonNull TextView taskIncomes,
      @NonNull TextView taskName, @NonNull TextView taskNext) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.taskDes = taskDes;
    this.taskIcon = taskIcon;
    this.taskIncomes = taskIncomes;
    this.taskName = taskName;
    this.taskNext = taskNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // adding the root. Adding is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id before its lookup, so after a break id names the view that failed. For
    // example, if itemRootView is found but taskDes is not, the block exits with id equal to
    // R.id.taskDes and the later lookups never run.
    missingId: {
      id = R.id.itemRootView;
      ConstraintLayout itemRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.taskDes;
      TextView taskDes = ViewBindings.findChildViewById(rootView, id);
      if (taskDes == null) {
        break missingId;
      }

      id = R.id.taskIcon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.taskIncomes;
      TextView taskIncomes = ViewBindings.findChildViewById(rootView, id);
      if (taskIncomes == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskNext;
      TextView taskNext = ViewBindings.findChildViewById(rootView, id);
      if (taskNext == null) {
        break missingId;
      }

      return new ItemTaskBinding((LinearLayout) rootView, itemRootView, taskDes, taskIcon,
          taskIncomes, taskName, taskNext);
    }
    // Turns the failing id into its full resource name, of the form package:id/taskDes, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
