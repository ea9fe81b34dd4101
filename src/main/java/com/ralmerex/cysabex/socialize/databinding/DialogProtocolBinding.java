/*
 * Binds the dialog_protocol layout, a LinearLayout holding a close image, a button and two text
 * views. inflate produces the tree and delegates to bind, which resolves closeBut, nextBut,
 * privacyAgreement and sexText by id in that order. The root is taken directly from the view
 * passed in rather than searched for. The first missing view aborts binding with an exception
 * naming it.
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

public final class DialogProtocolBinding implements ViewBinding {
  /**
   * Top view of the layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final AppCompatButton nextBut;

  @NonNull
  public final TextView privacyAgreement;

  /**
   * Holds the same view as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sexText;

  public DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBut,
      @NonNull AppCompatButton nextBut, @NonNull TextView privacyAgreement,
      @NonNull LinearLayout root, @NonNull TextView sexText) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.nextBut = nextBut;
    this.privacyAgreement = privacyAgreement;
    this.root = root;
    this.sexText = sexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. On a break it therefore names the view
    // that was not found; e.g. closeBut and nextBut present but privacyAgreement missing reports
    // privacyAgreement.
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

      id = R.id.privacyAgreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      // Reuses the root view, so no failure check is needed. A root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      // Every argument here has passed its null check.
      return new DialogProtocolBinding((LinearLayout) rootView, closeBut, nextBut, privacyAgreement,
          root, sexText);
    }
    // Only reached by a break from a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
