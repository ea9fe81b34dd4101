/*
 * Binds the dialog_give_gift layout to four typed fields: a close image, a confirm button, an id
 * input and a title. inflate builds the view tree and delegates to bind, which finds each child
 * under the root, throws naming the first one missing, and otherwise constructs the binding. The
 * root and children are fixed at construction and never replaced.
 */
package com.pellalia.star.databinding;

import com.pellalia.star.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;

public final class DialogGiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SuperTextView btnConfirm;

  @NonNull
  public final AppCompatEditText editId;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogGiveGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SuperTextView btnConfirm,
      @NonNull AppCompatEditText editId, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.editId = editId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value as the layout's own
    // root; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order is btnClose, btnConfirm, editId, tvTitle. id always names the lookup in
    // progress, so a break leaves it pointing at the missing view; e.g. a missing editId reports
    // id/editId even though tvTitle may also be absent.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      SuperTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editId;
      AppCompatEditText editId = ViewBindings.findChildViewById(rootView, id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable when all four children were found; casting the root requires a LinearLayout
      // top element.
      return new DialogGiveGiftBinding((LinearLayout) rootView, btnClose, btnConfirm, editId,
          tvTitle);
    }
    // The exception message is built from the resource name, so it reads as package:id/name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
