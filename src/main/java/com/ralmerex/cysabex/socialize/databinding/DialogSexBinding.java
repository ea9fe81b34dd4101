/*
 * Gives a dialog typed references to the three child views of the dialog_sex layout, whose root is
 * a LinearLayout. inflate builds the tree and bind looks up closeBut, nextBut and sexText in that
 * order, throwing a NullPointerException naming the first one absent.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Same object as root, because bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView sexText;

  public DialogSexBinding(@NonNull LinearLayout root, @NonNull ImageView closeBut,
      @NonNull AppCompatButton nextBut, @NonNull LinearLayout rootLayout,
      @NonNull TextView sexText) {
    this.root = root;
    this.closeBut = closeBut;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws after inflation.
   */
  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a missing closeBut or nextBut is reported before a
      // non-LinearLayout root throws ClassCastException, but a missing sexText is not.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogSexBinding((LinearLayout) rootView, closeBut, nextBut, rootLayout, sexText);
    }
    // id still holds the failing lookup's id, which this line resolves to a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
