/*
 * Binds the dialog_idcardauthed layout, whose root is a LinearLayout, to typed fields for the root
 * and four children. inflate builds the tree and passes its root to bind. bind looks up backBut,
 * des, nextBut and title in that order and throws, naming the first absent one, instead of
 * returning a partial binding.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogIdcardauthedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backBut;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * The root cast to LinearLayout in bind; it always holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  public DialogIdcardauthedBinding(@NonNull LinearLayout rootView, @NonNull TextView backBut,
      @NonNull TextView des, @NonNull AppCompatButton nextBut, @NonNull LinearLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBut = backBut;
    this.des = des;
    this.nextBut = nextBut;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdcardauthedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardauthedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_idcardauthed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdcardauthedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backBut;
      TextView backBut = ViewBindings.findChildViewById(rootView, id);
      if (backBut == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      // The root is cast after three lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when backBut, des and nextBut were found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogIdcardauthedBinding((LinearLayout) rootView, backBut, des, nextBut, container,
          title);
    }
    // id holds the id that failed; if des and title are both missing, backBut passes, des fails
    // first, and the message names des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
