/*
 * Binds the final authentication screen, an image, texts, a rounded head image and a next button,
 * to typed references. The inflate overloads inflate activity_authentication_end and delegate to
 * bind, which is also usable on its own with an inflated root. bind resolves ids in a fixed order,
 * returns an instance only when all are present, and otherwise throws with the resource name of
 * the first missing one. smoothHead is typed as RoundedImageView, so the layout must hold that
 * widget under that id.
 */
package com.ralmerex.cysabex.socialize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class ActivityAuthenticationEndBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated layout, shared with rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView authenticationImage;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView des;

  @NonNull
  public final AppCompatButton nextBut;

  /**
   * Set to rootView itself, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  /**
   * Copies the arguments into final fields without checks; bind performs the presence checks.
   */
  public ActivityAuthenticationEndBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView authenticationImage, @NonNull TextView checkText, @NonNull TextView des,
      @NonNull AppCompatButton nextBut, @NonNull ConstraintLayout rootLayout,
      @NonNull RoundedImageView smoothHead, @NonNull TextView title, @NonNull View topView) {
    this.root = root;
    this.authenticationImage = authenticationImage;
    this.checkText = checkText;
    this.des = des;
    this.nextBut = nextBut;
    this.rootLayout = rootLayout;
    this.smoothHead = smoothHead;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAuthenticationEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the parent's layout params while leaving
    // attachment to the next step. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_authentication_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationEndBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the absent view.
    int id;
    missingId: {
      id = R.id.authenticationImage;
      ImageView authenticationImage = ViewBindings.findChildViewById(rootView, id);
      if (authenticationImage == null) {
        break missingId;
      }

      id = R.id.checkText;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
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

      // The cast sits between the nextBut and smoothHead lookups. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here, before smoothHead is checked, even
      // when smoothHead is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityAuthenticationEndBinding((ConstraintLayout) rootView, authenticationImage,
          checkText, des, nextBut, rootLayout, smoothHead, title, topView);
    }
    // Reached only on a break; a complete pass returns inside the block. The message carries the
    // full package:id/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
