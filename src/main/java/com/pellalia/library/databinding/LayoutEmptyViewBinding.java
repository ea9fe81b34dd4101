/*
 * View binding for layout_empty_view. inflate builds the tree, and bind finds the try-again
 * button, the empty image and the hint text by ID under the LinearLayout root. It throws a
 * NullPointerException that names the first ID it cannot find.
 */
package com.pellalia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellalia.library.R;
import com.coorchice.library.SuperTextView;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnTryAgain;

  @NonNull
  public final AppCompatImageView ivEmptyImage;

  @NonNull
  public final TextView tvEmptyHint;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnTryAgain, @NonNull AppCompatImageView ivEmptyImage,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivEmptyImage = ivEmptyImage;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflation. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. For example, a missing ivEmptyImage breaks out with id equal
    // to R.id.ivEmptyImage, and tvEmptyHint is never searched.
    missingId: {
      id = R.id.btnTryAgain;
      SuperTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.ivEmptyImage;
      AppCompatImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, btnTryAgain, ivEmptyImage,
          tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
