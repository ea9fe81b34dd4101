/*
 * Wraps the dialog_invite_video layout and keeps typed references to its child views, so callers
 * need not look them up again. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called directly on a tree inflated elsewhere; it resolves each required child
 * by id in a fixed order and then builds the binding. Every field is final and set once in the
 * constructor, so a binding always points at the tree it was built from. If any required child is
 * absent, bind throws rather than return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmerex.cysabex.socialize.R;
import com.cysabex.socialize.commmon.widget.roundedimageview.RoundedImageView;

public final class DialogInviteVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBut;

  @NonNull
  public final ImageView isReal;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nextBut;

  @NonNull
  public final TextView nextButText;

  /**
   * Same object as rootView, because bind fills both from the one root view passed in.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView simpleDes;

  @NonNull
  public final TextView simpleInfo;

  @NonNull
  public final RoundedImageView smoothHead;

  @NonNull
  public final ImageView titleImage;

  /**
   * Stores the views as given and does no checks of its own; bind is what ensures none of them is
   * null.
   */
  public DialogInviteVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBut,
      @NonNull ImageView isReal, @NonNull TextView name, @NonNull LinearLayout nextBut,
      @NonNull TextView nextButText, @NonNull LinearLayout root, @NonNull TextView simpleDes,
      @NonNull TextView simpleInfo, @NonNull RoundedImageView smoothHead,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.closeBut = closeBut;
    this.isReal = isReal;
    this.name = name;
    this.nextBut = nextBut;
    this.nextButText = nextButText;
    this.root = root;
    this.simpleDes = simpleDes;
    this.simpleInfo = simpleInfo;
    this.smoothHead = smoothHead;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent can still supply layout
    // params while the add is done explicitly below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_invite_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteVideoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the id that failed. The
    // message below therefore names the first absent view in lookup order. For example, if
    // closeBut is found but isReal is missing, the message names isReal.
    missingId: {
      id = R.id.closeBut;
      ImageView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.isReal;
      ImageView isReal = ViewBindings.findChildViewById(rootView, id);
      if (isReal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextBut;
      LinearLayout nextBut = ViewBindings.findChildViewById(rootView, id);
      if (nextBut == null) {
        break missingId;
      }

      id = R.id.nextButText;
      TextView nextButText = ViewBindings.findChildViewById(rootView, id);
      if (nextButText == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is reused, so no check can fail at this step.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.simpleDes;
      TextView simpleDes = ViewBindings.findChildViewById(rootView, id);
      if (simpleDes == null) {
        break missingId;
      }

      id = R.id.simpleInfo;
      TextView simpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (simpleInfo == null) {
        break missingId;
      }

      id = R.id.smoothHead;
      RoundedImageView smoothHead = ViewBindings.findChildViewById(rootView, id);
      if (smoothHead == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new DialogInviteVideoBinding((LinearLayout) rootView, closeBut, isReal, name, nextBut,
          nextButText, root, simpleDes, simpleInfo, smoothHead, titleImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
