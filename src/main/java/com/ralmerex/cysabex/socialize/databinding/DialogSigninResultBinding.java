/*
 * Holds typed references to the views of the dialog_signin_result layout, so callers never look
 * them up themselves. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind finds each required child by id and throws a NullPointerException naming the first id
 * it cannot find; otherwise it returns an instance whose fields all point into that one tree. The
 * fields are final, and root and rootView refer to the same LinearLayout.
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

public final class DialogSigninResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView goldImage;

  /**
   * Filled from the id nextBut, not from an id matching this field's name.
   */
  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Same object as rootView, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView siginDayImage;

  @NonNull
  public final TextView siginDayText;

  @NonNull
  public final TextView siginIncomesContent;

  public DialogSigninResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgView,
      @NonNull ImageView goldImage, @NonNull AppCompatButton nextButton,
      @NonNull LinearLayout root, @NonNull ImageView siginDayImage,
      @NonNull TextView siginDayText, @NonNull TextView siginIncomesContent) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.goldImage = goldImage;
    this.nextButton = nextButton;
    this.root = root;
    this.siginDayImage = siginDayImage;
    this.siginDayText = siginDayText;
    this.siginIncomesContent = siginIncomesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and parent is used only for layout
    // params. inflate with true would return the parent instead of the inflated root that bind
    // needs. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_signin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's outer element is not a
      // LinearLayout, this fails with ClassCastException instead of the missing-id exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.siginDayImage;
      ImageView siginDayImage = ViewBindings.findChildViewById(rootView, id);
      if (siginDayImage == null) {
        break missingId;
      }

      id = R.id.siginDayText;
      TextView siginDayText = ViewBindings.findChildViewById(rootView, id);
      if (siginDayText == null) {
        break missingId;
      }

      id = R.id.siginIncomesContent;
      TextView siginIncomesContent = ViewBindings.findChildViewById(rootView, id);
      if (siginIncomesContent == null) {
        break missingId;
      }

      return new DialogSigninResultBinding((LinearLayout) rootView, bgView, goldImage, nextButton,
          root, siginDayImage, siginDayText, siginIncomesContent);
    }
    // Here id still holds the id that failed. For example, if goldImage is absent, it is
    // R.id.goldImage, and getResourceName gives its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
