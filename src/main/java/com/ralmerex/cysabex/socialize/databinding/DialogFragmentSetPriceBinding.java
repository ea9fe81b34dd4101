/*
 * Binds the dialog_fragment_set_price layout's ConstraintLayout root and four children found by id
 * to final fields. inflate builds the tree and forwards its root to bind. bind checks the ids in
 * order and either returns a fully filled binding or throws, naming the first absent view.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogFragmentSetPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBut;

  /**
   * The root itself, cast in bind; it and rootView are always the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public DialogFragmentSetPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBut, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.container = container;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root; attaching, when
    // requested, is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_set_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSetPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      // The cast comes after the closeBut lookup, so a missing closeBut is reported before a root
      // of the wrong type raises ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFragmentSetPriceBinding((ConstraintLayout) rootView, closeBut, container,
          progress, recyclerView, title);
    }
    // id here is the first id that failed; if closeBut is found but progress and title are both
    // absent, the message names progress, because progress is checked before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
