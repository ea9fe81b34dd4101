/*
 * Binds the dialog_batch_accost layout's LinearLayout root and five children to final fields: two
 * ImageViews, a TextView, a CircularProgressButton and a RecyclerView. bind looks them up by id in
 * the order closeBut, imageTextg, imageTitle, nextBut, recyclerView, then casts the root into
 * rootLayout. It throws a NullPointerException naming the first missing id. The inflate overloads
 * create the tree and hand its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

public final class DialogBatchAccostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final TextView imageTextg;

  @NonNull
  public final ImageView imageTitle;

  /**
   * Typed as the loading-button library's CircularProgressButton, so the view with this id in the
   * layout must be that class for the generic lookup to assign it.
   */
  @NonNull
  public final CircularProgressButton nextBut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the root by cast in bind, making it the same object as rootView in a bound instance.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public DialogBatchAccostBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBut,
      @NonNull TextView imageTextg, @NonNull ImageView imageTitle,
      @NonNull CircularProgressButton nextBut, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.imageTextg = imageTextg;
    this.imageTitle = imageTitle;
    this.nextBut = nextBut;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_batch_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchAccostBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the throw, and id still holds the lookup that failed.
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.imageTextg;
      TextView imageTextg = ViewBindings.findChildViewById(rootView, id);
      if (imageTextg == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.nextBut;
      CircularProgressButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Done only after all five lookups pass, so a non-LinearLayout root surfaces as
      // ClassCastException even when every child exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DialogBatchAccostBinding((LinearLayout) rootView, closeBut, imageTextg, imageTitle,
          nextBut, recyclerView, rootLayout);
    }
    // Example: if closeBut and imageTextg are found but imageTitle is missing, id is
    // R.id.imageTitle, the message names it, and nextBut and recyclerView are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
