/*
 * Wraps the views of the dialog_task layout as typed final fields. The inflate overloads inflate
 * that layout and hand the root to bind. bind resolves nine children by id in a fixed order, casts
 * the root to ConstraintLayout, and builds the instance. If a lookup returns null, it stops at
 * that view and throws a NullPointerException carrying that id's resource name. Every field of a
 * returned instance is non-null and belongs to one view tree. rootView and root are the same
 * object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final TextView goldDes;

  @NonNull
  public final ImageView goldImage;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldtitle;

  @NonNull
  public final TextView ladyText;

  /**
   * Taken from the id nextBut; the field name and the id differ.
   */
  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Same object as rootView; bind casts the inflated root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout root;

  public DialogTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomText,
      @NonNull ConstraintLayout centerLayout, @NonNull LinearLayout desLayout,
      @NonNull TextView goldDes, @NonNull ImageView goldImage, @NonNull TextView goldNum,
      @NonNull TextView goldtitle, @NonNull TextView ladyText, @NonNull AppCompatButton nextButton,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.centerLayout = centerLayout;
    this.desLayout = desLayout;
    this.goldDes = goldDes;
    this.goldImage = goldImage;
    this.goldNum = goldNum;
    this.goldtitle = goldtitle;
    this.ladyText = ladyText;
    this.nextButton = nextButton;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout params from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not parent, is what bind receives.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bottomText;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but another type throws ClassCastException rather than taking the missing-id
      // path.
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.desLayout;
      LinearLayout desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.goldDes;
      TextView goldDes = ViewBindings.findChildViewById(rootView, id);
      if (goldDes == null) {
        break missingId;
      }

      id = R.id.goldImage;
      ImageView goldImage = ViewBindings.findChildViewById(rootView, id);
      if (goldImage == null) {
        break missingId;
      }

      id = R.id.goldNum;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.goldtitle;
      TextView goldtitle = ViewBindings.findChildViewById(rootView, id);
      if (goldtitle == null) {
        break missingId;
      }

      id = R.id.ladyText;
      TextView ladyText = ViewBindings.findChildViewById(rootView, id);
      if (ladyText == null) {
        break missingId;
      }

      id = R.id.nextBut;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups. A missing child is therefore reported before a
      // root of the wrong type would raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogTaskBinding((ConstraintLayout) rootView, bottomText, centerLayout,
          desLayout, goldDes, goldImage, goldNum, goldtitle, ladyText, nextButton, root);
    }
    // id is whatever the last lookup set. For example, if goldNum is missing, the block exits with
    // id equal to R.id.goldNum, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
